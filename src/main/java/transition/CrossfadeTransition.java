package transition;

import coil.target.GenericViewTarget;

import drawable.CrossfadeDrawable;

import app.request.ErrorResult;
import request.ImageResult;
import request.SuccessResult;

/**
 * A {@link Transition} that crossfades from the target's current drawable to the result's drawable.
 */
public final class CrossfadeTransition implements Transition {

    public final GenericViewTarget target;
    public final ImageResult result;
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    /**
     * Create a new {@link CrossfadeTransition}.
     *
     * @param target The target to set the image on.
     * @param result The success or error result.
     * @param durationMillis The duration of the crossfade animation in milliseconds.
     *  Must be > 0
     * @param preferExactIntrinsicSize Passed on to the {@link CrossfadeDrawable}.
     */
    public CrossfadeTransition(
            GenericViewTarget target,
            ImageResult result,
            int durationMillis,
            boolean preferExactIntrinsicSize) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
        // Rejects zero or negative durations. The fields are already set, but the object is never
        // handed out when this throws.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void transition() {
        // Fades from the drawable target.a() returns to the result's drawable. The fifth argument
        // is true for error results and for successes whose placeholder was not cached.
        CrossfadeDrawable drawable = new CrossfadeDrawable(
                target.a(),
                result.getDrawable(),
                result.getRequest().scale,
                durationMillis,
                !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached,
                preferExactIntrinsicSize
        );
        // Success and error results are handled alike. Any other ImageResult subtype leaves the
        // target untouched.
        if (result instanceof SuccessResult) {
            target.l(drawable);
        } else if (result instanceof ErrorResult) {
            target.l(drawable);
        }
    }
}
