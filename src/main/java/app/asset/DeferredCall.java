package app.asset;

import java.io.Serializable;

/**
 * Delivers a result to a {@link LoadCallback}. Kind 0 goes through the callback of an
 * {@link AssetFileLoader}; any other kind calls the target callback directly.
 */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object value;

    /**
     * Parameters come index first and kind second, so callers must keep that order.
     */
    public DeferredCall(int index, int kind, Object target, Serializable value) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 needs target to be an AssetFileLoader, and any other kind a LoadCallback. A wrong
        // target type throws ClassCastException.
        switch (kind) {
            case 0:
                ((AssetFileLoader) target).callback.onResult(index, value);
                return;
            default:
                ((LoadCallback) target).onResult(index, value);
                return;
        }
    }
}
