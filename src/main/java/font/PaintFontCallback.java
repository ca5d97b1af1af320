/*
 * Sits between an asynchronous font load and a caller's callback. On success it first applies the
 * font to the stored TextPaint through the TextAppearance, then forwards the same typeface and
 * cached flag. On failure it forwards only the reason, so the paint keeps whatever font it already
 * had.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import callback.ViewBindings;

/**
 * Callback that applies the retrieved font to a {@link TextPaint} when the font is loaded.
 */
public final class PaintFontCallback extends ViewBindings {

    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final ViewBindings delegate;

    public PaintFontCallback(
            TextAppearance appearance,
            Context context,
            TextPaint paint,
            ViewBindings delegate) {
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean isCached) {
        this.appearance.applyFontToPaint(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, isCached);
    }
}
