/*
 * Unchecked wrapper for a routing IOException; firstException stays fixed, while lastException
 * starts equal to it and can be reassigned.
 */
package app.network;

import java.io.IOException;

public final class RouteException extends RuntimeException {
    public final IOException firstException;
    public IOException lastException;

    public RouteException(IOException cause) {
        super(cause);
        this.firstException = cause;
        this.lastException = cause;
    }
}
