/*
 * Factory whose every transition sets the result directly, without animation.
 */
package transition;

import coil.target.GenericViewTarget;

import request.ImageResult;

/**
 * A {@link TransitionFactory} that creates {@link NoopTransition}s.
 */
public final class DefaultTransitionFactory implements TransitionFactory {
    @Override
    public final Transition create(GenericViewTarget target, ImageResult result) {
        return new NoopTransition(target, result);
    }

    @Override
    public final boolean equals(Object other) {
        // The factory holds no state, so any two instances are equal. hashCode uses the class
        // hash, so they also hash alike.
        return other instanceof DefaultTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return DefaultTransitionFactory.class.hashCode();
    }
}
