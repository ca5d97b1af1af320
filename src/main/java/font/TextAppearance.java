/*
 * Reads text appearance attributes from a style resource once, then turns them into a Typeface and
 * TextPaint settings. getFont loads the font synchronously and fetchFontAsync loads it through a
 * callback; once either sets fontResolved, later calls return the stored font instead of loading
 * again. Until a loaded font arrives, resolveFontFamily supplies a fallback built from the family
 * name or the generic style. updatePaintAsync and updateDrawState apply whichever font is ready to
 * a paint now. When the real font still has to load, they re-apply it through PaintFontCallback
 * once it arrives.
 */
package font;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import callback.ViewBindings;

import compat.FontLoader;

import res.Styleable;

import support.KotlinIntrinsics;
import support.Typefaces;

/**
 * Class that represents a collection of text appearance values.
 * This class is the data carrier for values specified in a TextAppearance XML.
 */
public final class TextAppearance {
    public final int textStyle;
    public final int fontStyle;
    public final int fontResId;
    /**
     * Starts null and is filled by a synchronous load, by FontLoadedCallback, or by the fallback
     * in resolveFontFamily.
     */
    public Typeface font;
    /**
     * Set by getFont, by fetchFontAsync when there is no font resource or loading fails, and by
     * FontLoadedCallback. Once true, getFont and fetchFontAsync return font without loading.
     */
    public boolean fontResolved = false;
    public final String fontFamily;
    public ColorStateList textColor;
    public float textSize;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList linkColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public TextAppearance(Context context, int textAppearanceResId) {
        // Each TypedArray is recycled right after its values are read, and a recycled TypedArray
        // must not be read again.
        TypedArray array = context.obtainStyledAttributes(textAppearanceResId, Styleable.TEXT_APPEARANCE);
        this.textSize = array.getDimension(0,
                0f);
        this.textColor = KotlinIntrinsics.getColorStateList(context, array, 3);

        KotlinIntrinsics.getColorStateList(context, array, 4);

        KotlinIntrinsics.getColorStateList(context, array, 5);
        this.textStyle = array.getInt(2, Typeface.NORMAL);
        this.fontStyle = array.getInt(1, 1);

        // Index 12 is preferred for the font family, index 10 is the fallback
        int fontId = array.hasValue(12)
                ? 12
                : 10;
        // The resource id and the string are read from the same chosen index, so a family given
        // only as a name yields fontFamily with fontResId 0.
        this.fontResId = array.getResourceId(fontId, 0);
        this.fontFamily = array.getString(fontId);

        array.getBoolean(14, false);
        this.linkColor = KotlinIntrinsics.getColorStateList(context, array, 6);

        this.shadowDx = array.getFloat(7,
                0f);
        this.shadowDy = array.getFloat(8,
                0f);
        this.shadowRadius = array.getFloat(9,
                0f);
        array.recycle();

        array = context.obtainStyledAttributes(textAppearanceResId, Styleable.MATERIAL_TEXT_APPEARANCE);
        // Recorded separately because applyFontToPaint only sets letter spacing when the attribute
        // was present, so a stored 0 does not override the paint's own value.
        this.hasLetterSpacing = array.hasValue(0);
        this.letterSpacing = array.getFloat(0,
                0f);
        array.recycle();
    }

    public final void resolveFontFamily() {
        // Keeps an already loaded font. Only a null font is replaced, first by the named family
        // with textStyle applied.
        if (this.font == null && this.fontFamily != null) {
            this.font = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.font == null) {
            // Example: no family and fontStyle 2 gives SERIF, which is then re-created with
            // textStyle, so a bold textStyle yields a bold serif.
            switch (this.fontStyle) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        // A restricted context skips loading and goes straight to the fallback below.
        if (!context.isRestricted()) {
            try {
                ThreadLocal typedValueCache = FontLoader.TYPED_VALUE_CACHE;
                Typeface typeface;
                if (context.isRestricted()) {
                    typeface = null;
                } else {
                    // Called with no callback, so the result is taken from the return value.
                    typeface = FontLoader.loadFont(context, this.fontResId, new TypedValue(), 0, null,
                            false, false);
                }
                this.font = typeface;

                // A loaded font gets textStyle applied; a null result is left for
                // resolveFontFamily to replace.
                if (this.font != null) {
                    this.font = Typeface.create(this.font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                // Other load errors are logged but still fall through to the fallback and mark the
                // font resolved.
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        this.resolveFontFamily();
        this.fontResolved = true;
        return this.font;
    }

    public final void fetchFontAsync(Context context, ViewBindings callback) {
        // A font that is already available is loaded synchronously now, which also sets
        // fontResolved. Otherwise the fallback is prepared so font holds something before the
        // callback runs.
        if (isFontCached(context)) {
            this.getFont(context);
        } else {
            this.resolveFontFamily();
        }
        // Without a font resource there is nothing to load, so the fallback counts as final.
        if ((this.fontResId == 0)) {
            this.fontResolved = true;
        }
        // Resolved fonts are delivered immediately and reported as cached.
        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            // The wrapper styles the loaded font, stores it and marks it resolved before passing
            // it on to callback.
            ViewBindings cb = new FontLoadedCallback(this, callback);
            ThreadLocal typedValueCache = FontLoader.TYPED_VALUE_CACHE;
            if (context.isRestricted()) {
                // A restricted context is reported as a failure through the wrapper instead of
                // starting a load.
                cb.callbackFailAsync(-4);
            } else {
                FontLoader.loadFont(context, this.fontResId, new TypedValue(), 0, cb, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Errors thrown while starting the load go straight to the caller's callback.
            // fontResolved is set, so later calls use the fallback font.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final boolean isFontCached(Context context) {
        // Returns true only when there is a font resource, the context is not restricted, and the
        // load with its final flag set returns a typeface. This test picks between the synchronous
        // and asynchronous paths.
        if ((this.fontResId != 0)) {
            ThreadLocal typedValueCache = FontLoader.TYPED_VALUE_CACHE;
            if (!context.isRestricted()) {
                Typeface typeface = FontLoader.loadFont(context, this.fontResId, new TypedValue(), 0, null, false, true);
                if (typeface != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void updateDrawState(Context context, TextPaint textPaint, ViewBindings callback) {
        // The font is applied first. Color and shadow do not depend on it, so they are set right
        // away even while the font is still loading.
        updatePaintAsync(context, textPaint, callback);
        ColorStateList textColor = this.textColor;
        // The color is chosen for the paint's current drawableState, falling back to the list's
        // default color, or to black when no text color was given.
        textPaint.setColor(textColor != null ? textColor.getColorForState(textPaint.drawableState,
                textColor.getDefaultColor()) : Color.BLACK);

        ColorStateList linkColor = this.linkColor;
        // The shadow color comes from linkColor for the same state, or 0 when there is none.
        int shadowColor = linkColor != null ? linkColor.getColorForState(textPaint.drawableState,
                linkColor.getDefaultColor()) : 0;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor);
    }

    public final void updatePaintAsync(Context context, TextPaint textPaint, ViewBindings callback) {
        // A cached font is applied once and the method is done. Otherwise the fallback is applied
        // now so text draws immediately, then the load starts and PaintFontCallback re-applies the
        // real font to the same paint when it arrives.
        if (isFontCached(context)) {
            Typeface font = this.getFont(context);
            this.applyFontToPaint(context, textPaint, font);
        } else {
            this.resolveFontFamily();
            this.applyFontToPaint(context, textPaint, this.font);
            this.fetchFontAsync(context, new PaintFontCallback(this, context, textPaint, callback));
        }
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        Configuration config = context.getResources().getConfiguration();
        // A non-null adjusted typeface replaces the given one; otherwise the given typeface is
        // used as it is.
        Typeface nonNullTypeface = Typefaces.adjustForConfiguration(config, typeface);
        if (nonNullTypeface != null) {
            typeface = nonNullTypeface;
        }
        textPaint.setTypeface(typeface);

        // Styles in textStyle that the typeface lacks are faked. Example: textStyle BOLD_ITALIC
        // (3) with a bold typeface (1) leaves 3 & ~1 = 2, so there is no fake bold but a skew of
        // -0.25 for italic.
        int style = this.textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((style & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
