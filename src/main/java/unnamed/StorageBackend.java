package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FileStorage's backend: the local file system, paths taken as given. A file that can't be opened
 * gives null.
 */
public class StorageBackend {
    /** openStream mode that appends to the file; any other mode writes it anew. */
    public static final int MODE_APPEND = 1;

    private static StorageBackend INSTANCE = new StorageBackend();

    private StorageBackend() {
    }

    public static StorageBackend getInstance() {
        return INSTANCE;
    }

    public boolean exists(String path) {
        return new File(path).exists();
    }

    public long getLength(String path) {
        return new File(path).length();
    }

    public OutputStream openOutputStream(String path) {
        return this.openStream(path, 0);
    }

    public InputStream openInputStream(String path) {
        try {
            return new FileInputStream(path);
        } catch (IOException e) {
            return null;
        }
    }

    public OutputStream openStream(String path, int mode) {
        try {
            return new FileOutputStream(path, mode == MODE_APPEND);
        } catch (IOException e) {
            return null;
        }
    }
}
