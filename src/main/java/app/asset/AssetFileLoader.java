package app.asset;

import android.content.res.AssetManager;
import android.os.Build;

import app.common.Helpers;
import app.concurrent.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

/**
 * Opens asset files and reports results to a {@link LoadCallback} through an executor.
 */
public final class AssetFileLoader {
    public final AssetManager assets;
    public final Executor executor;
    public final LoadCallback callback;
    public final String assetPath;
    public final File file;
    public AssetEntry[] entries;
    public final byte[] keyBytes;
    public byte[] bytes;
    public boolean loaded = false;

    public AssetFileLoader(AssetManager assets, TaskExecutor executor, LoadCallback callback, String assetPath, File file) {
        byte[] key;
        this.assets = assets;
        this.executor = executor;
        this.callback = callback;
        this.assetPath = assetPath;
        this.file = file;
        // The key depends on the API level; unknown levels get none.
        switch (Build.VERSION.SDK_INT) {
            case 29: case 30:
                key = Helpers.KEY_API_29;
                break;
            case 31: case 32: case 33: case 34:
                key = Helpers.KEY_API_31;
                break;

            // Levels below 29 or above 34 land here, so users of keyBytes must handle null.
            default:
                key = null;
        }
        this.keyBytes = key;
    }

    // Returns null when the asset cannot be opened as a file descriptor; a compressed asset is
    // reported to the callback.
    public final FileInputStream openAssetStream(AssetManager assets, String name) throws IOException {
        // A FileNotFoundException with a null message returns null without calling
        // onCompressedFile. Any other IOException propagates. This opens through the assets
        // parameter, not the field.
        try {
            return assets.openFd(name).createInputStream();
        } catch (FileNotFoundException notCompressed) {
            String message = notCompressed.getMessage();
            if (message != null && message.contains("compressed")) {
                callback.onCompressedFile();
            }
            return null;
        }
    }

    /** Posts a result for the callback on the executor. */
    public final void scheduleLoad(int kind, Serializable value) {
        // Index comes first, so this loader's kind becomes the index and 0 the dispatch kind.
        // run() then calls callback.onResult(kind, value).
        DeferredCall call = new DeferredCall(kind, 0, this, value);
        executor.execute(call);
    }
}
