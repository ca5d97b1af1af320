/*
 * Sets a result's drawable on the target with no animation.
 */
package transition;

import coil.target.GenericViewTarget;

import app.request.ErrorResult;
import request.ImageResult;
import request.SuccessResult;

/**
 * A {@link Transition} that directly sets the result's drawable on the target.
 */
public final class NoopTransition implements Transition {

    public final GenericViewTarget target;
    public final ImageResult result;

    public NoopTransition(GenericViewTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        // Success results use their drawable field and error results use getDrawable(); any other
        // result type leaves the target unchanged.
        if (result instanceof SuccessResult) {
            target.l(((SuccessResult) result).drawable);
        } else if (result instanceof ErrorResult) {
            target.l(result.getDrawable());
        }
    }
}
