/*
 * Builds WindowInsetsCompat on top of the platform WindowInsets.Builder. Each typed setter
 * converts its compat Insets and forwards it straight to the platform builder. build then lets the
 * base class apply its pending insets, creates the compat wrapper from the built platform insets,
 * and copies the base class's insets array into it.
 */
package app.compat;

import android.view.WindowInsets;

import graphics.Insets;

public class WindowInsetsCompatBuilder extends WindowInsetsCompatBuilderBase {

    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder() {
        builder = new WindowInsets.Builder();
    }

    /**
     * When the given insets carry no platform object, it starts from an empty platform builder, so
     * only what is set afterwards ends up in the result.
     */
    public WindowInsetsCompatBuilder(WindowInsetsCompat insets) {
        super(insets);
        WindowInsets platformInsets = insets.getPlatformWindowInsets();
        builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    @Override
    public WindowInsetsCompat build() {
        // applyInsets must run before builder.build() so that whatever the base class pushes into
        // the setters reaches the platform builder before it is frozen.
        applyInsets();
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.create(null, builder.build());
        windowInsetsCompat.impl.setInsetsArray(insets);
        return windowInsetsCompat;
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets mandatorySystemGestureInsets) {
        // Every setter calls toPlatformInsets on its argument, so passing null throws a
        // NullPointerException.
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        builder.setStableInsets(stableInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(Insets systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets.toPlatformInsets());
    }
}
