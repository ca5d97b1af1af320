/*
 * Chooses the transition for an image result: a crossfade for most successes and a direct set
 * otherwise, with the duration fixed when the factory is built.
 */
package transition;

import coil.target.GenericViewTarget;

import request.ImageResult;
import request.SuccessResult;

/**
 * A {@link TransitionFactory} that creates {@link CrossfadeTransition}s for successful results.
 * Results that are not successful, or whose data source is 1, get a {@link NoopTransition}.
 */
public final class CrossfadeFactory implements TransitionFactory {

    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    public CrossfadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = false;
        // Rejects 0 and negative values, so every factory that gets built has a positive duration
        // to hand to CrossfadeTransition.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final Transition create(GenericViewTarget target, ImageResult result) {
        // Error results and other non-success results are set without animation.
        if (!(result instanceof SuccessResult)) {
            return new NoopTransition(target, result);
        }
        SuccessResult successResult = (SuccessResult) result;
        if (successResult.dataSource == 1) {
            return new NoopTransition(target, result);
        }
        return new CrossfadeTransition(
                target,
                result,
                durationMillis,
                preferExactIntrinsicSize
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CrossfadeFactory
                && durationMillis == ((CrossfadeFactory) other).durationMillis
                && preferExactIntrinsicSize == ((CrossfadeFactory) other).preferExactIntrinsicSize;
    }

    @Override
    public final int hashCode() {
        // Combines both fields that equals compares, so equal factories hash alike. Example: 300
        // and false give 300 * 31 + 1237 = 10537.
        int result = durationMillis;
        result = 31 * result + Boolean.hashCode(preferExactIntrinsicSize);
        return result;
    }
}
