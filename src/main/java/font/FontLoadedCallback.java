/*
 * Wraps a caller's font callback for one TextAppearance. When the font loads, it applies the
 * appearance's text style, stores the result and marks the font resolved before passing it on. On
 * failure it only marks the font resolved and forwards the reason.
 */
package font;

import android.graphics.Typeface;

import callback.ViewBindings;

public final class FontLoadedCallback extends ViewBindings {
    public final TextAppearance appearance;
    public final ViewBindings delegate;

    public FontLoadedCallback(TextAppearance appearance, ViewBindings delegate) {
        super();
        this.appearance = appearance;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.appearance.fontResolved = true;
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontLoaded(Typeface typeface) {
        this.appearance.font = Typeface.create(typeface, this.appearance.textStyle);
        this.appearance.fontResolved = true;
        this.delegate.onFontRetrieved(this.appearance.font, false);
    }
}
