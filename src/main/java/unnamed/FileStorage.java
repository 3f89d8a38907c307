/*
 * Eager singleton that forwards each existence, length and stream call unchanged to the
 * StorageBackend instance, which it looks up again on every call instead of caching.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public class FileStorage {
    private static FileStorage INSTANCE = new FileStorage();

    private FileStorage() {
    }

    public static FileStorage getInstance() {
        return INSTANCE;
    }

    public boolean exists(String path) {
        return StorageBackend.getInstance().exists(path);
    }

    public long getLength(String path) {
        return StorageBackend.getInstance().getLength(path);
    }

    public OutputStream openOutputStream(String path) {
        return StorageBackend.getInstance().openOutputStream(path);
    }

    public InputStream openInputStream(String path) {
        return StorageBackend.getInstance().openInputStream(path);
    }

    /**
     * The mode value is passed through untouched to the backend.
     */
    public OutputStream openStream(String path, int mode) {
        return StorageBackend.getInstance().openStream(path, mode);
    }
}
