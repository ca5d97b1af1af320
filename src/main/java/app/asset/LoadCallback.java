/*
 * Receives a load result tagged by an int, and notice of a compressed asset.
 */
package app.asset;

public interface LoadCallback {
    void onResult(int kind, Object data);
    void onCompressedFile();
}
