package font;

import android.graphics.Typeface;

import asset.CallbackHolder;

import callback.ViewBindings;

import collapsing.TypefaceHelper;

/**
 * Callback that applies the retrieved font, or the fallback typeface on failure, to the
 * {@link TypefaceHelper} held by a {@link CallbackHolder}, unless it was cancelled.
 */
public final class FontCallbackSetter extends ViewBindings {

    /**
     * Once set to true, late callbacks are dropped and neither success nor failure touches the
     * helper.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final CallbackHolder callbackHolder;

    public FontCallbackSetter(CallbackHolder callbackHolder, Typeface typeface) {
        this.typeface = typeface;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!cancelled) {
            // On failure the fallback typeface given at construction is applied. Recalculation
            // runs only when updateTypeface reports a change.
            TypefaceHelper helper = (TypefaceHelper) this.callbackHolder.helper;
            if (helper.updateTypeface(this.typeface)) {
                helper.recalculate(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isCached) {
        if (!cancelled) {
            TypefaceHelper helper = (TypefaceHelper) this.callbackHolder.helper;
            if (helper.updateTypeface(typeface)) {
                helper.recalculate(false);
            }
        }
    }
}
