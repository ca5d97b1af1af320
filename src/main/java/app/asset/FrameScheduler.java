package app.asset;

import android.view.Choreographer;

import app.view.FrameCallbackAdapter;

/**
 * Runs {@code callback} on the next frame via {@link Choreographer#postFrameCallback(Choreographer.FrameCallback)}.
 */
public abstract class FrameScheduler {
    /**
     * Choreographer.getInstance is per-thread and throws IllegalStateException on a thread without
     * a Looper.
     */
    public static void postFrame(Runnable callback) {
        Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(callback, 1));
    }
}
