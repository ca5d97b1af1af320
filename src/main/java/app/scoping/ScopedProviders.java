/*
 * Wraps the SwitchingProvider for id in DoubleCheck. The first get builds the object, and every
 * later get, from any thread, returns that same instance.
 */
package app.scoping;

import app.di.SingletonCImpl;
import app.di.SwitchingProvider;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** A singleton-scoped binding of the graph: binding {@code id} of SwitchingProvider, created once. */
public final class ScopedProviders {
    public static Provider create(SingletonCImpl singletonC, int id) {
        return DoubleCheck.provider(new SwitchingProvider(singletonC, id));
    }
}
