package transition;

import coil.target.GenericViewTarget;

import request.ImageResult;

/**
 * Creates {@link Transition}s for a target and an image result.
 *
 * DEFAULT factory will return a {@link NoopTransition} for all requests.
 */
public interface TransitionFactory {

    /**
     * A shared stateless instance. Because every DefaultTransitionFactory equals every other,
     * comparing a new one against DEFAULT with equals succeeds.
     */
    DefaultTransitionFactory DEFAULT = new DefaultTransitionFactory();

    /**
     * Create a new {@link Transition}.
     *
     * @param target The target that will receive the drawable.
     * @param result The image request's success or failure result.
     * @return A {@link Transition}.
     */
    Transition create(GenericViewTarget target, ImageResult result);
}
