/*
 * Immutable holder pairing a byte array with a version number and a flag saying whether the bytes
 * are compressed.
 */
package app.asset;

public final class CachedBlob {
    public final int version;
    public final byte[] data;
    public final boolean compressed;

    public CachedBlob(int version, byte[] data, boolean compressed) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
