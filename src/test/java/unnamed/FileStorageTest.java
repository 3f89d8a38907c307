/*
 * Checks that the storage writes, appends, reads back and truncates files, and gives null where a
 * file can't be opened.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.InputStream;
import java.io.OutputStream;
import org.junit.Test;

public class FileStorageTest {
    private final FileStorage storage = FileStorage.getInstance();

    @Test
    public void writesAppendsAndReadsBack() throws Exception {
        String path = "target/storage-test.txt";
        OutputStream out = this.storage.openOutputStream(path);
        out.write("ab".getBytes());
        out.close();
        out = this.storage.openStream(path, StorageBackend.MODE_APPEND);
        out.write("c".getBytes());
        out.close();
        assertEquals(3, this.storage.getLength(path));
        // The buffer is one byte longer than expected, so any extra content would make read return
        // more than 3.
        byte[] read = new byte[4];
        InputStream in = this.storage.openInputStream(path);
        assertEquals(3, in.read(read));
        in.close();
        assertEquals("abc", new String(read, 0, 3));
        // Any mode other than MODE_APPEND writes the file anew, leaving it empty.
        this.storage.openStream(path, 0).close();
        assertEquals(0, this.storage.getLength(path));
    }

    @Test
    public void missingFileGivesNull() {
        assertFalse(this.storage.exists("target/missing"));
        assertNull(this.storage.openInputStream("target/missing"));
        // The parent directory target/missing doesn't exist, so the file can't be created.
        assertNull(this.storage.openOutputStream("target/missing/file"));
    }
}
