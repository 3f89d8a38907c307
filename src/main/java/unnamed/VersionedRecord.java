/*
 * Record that writes itself to a data stream, reads back for an explicit version number, and
 * reports a type name.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface VersionedRecord {
    int getVersion();

    void write(DataOutputStream out) throws IOException;

    void read(int version, DataInputStream in) throws IOException;

    String typeName();
}
