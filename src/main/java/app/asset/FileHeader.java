/*
 * Fixed 24-byte file header of two ints and two longs, written and read in the same field order
 * through DataOutputStream and DataInputStream, so the values round-trip in big-endian form;
 * equality and hashing use all four fields.
 */
package app.asset;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {

    public final int formatVersion;
    public final int flags;
    public final long timestamp;
    public final long length;

    public FileHeader(int formatVersion, int flags, long timestamp, long length) {

        this.formatVersion = formatVersion;
        this.flags = flags;
        this.timestamp = timestamp;
        this.length = length;
    }

    public static FileHeader read(File file) throws IOException {
        // Reads 4+4+8+8 bytes in constructor order; a file shorter than 24 bytes ends in an
        // EOFException, and any bytes after the header are ignored.
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
          return new FileHeader(dis.readInt(), dis.readInt(),  dis.readLong(), dis.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Any existing file is removed first, so the result holds only the 24 header bytes.
        file.delete();
        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
            dos.writeInt(formatVersion);
            dos.writeInt(flags);
            dos.writeLong(timestamp);
            dos.writeLong(length);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        return (obj != null && (obj instanceof FileHeader)
            && flags == ((FileHeader)obj).flags)
            && timestamp == ((FileHeader)obj).timestamp
            && formatVersion == ((FileHeader)obj).formatVersion
            && length == ((FileHeader)obj).length;

    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers always get equal hash
        // codes.
        return Objects.hash(flags, timestamp, formatVersion, length);
    }
}
