/*
 * Supplies CreationExtras as a no-argument Kotlin function, for use where a ViewModel owner comes
 * from a Lazy. Each call takes the owner that d0_2.m returns for viewModelLazy and checks whether
 * it supports default extras. The selector field is switched on in both methods, but every branch
 * runs the same steps, so any int, including negatives or values above 13, gives the same result.
 */
package app.auth;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import h8.d0_2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0 so it can be called through Function0.invoke; invoke is the entry
 * point and createExtras holds the logic.
 */
public final class ViewModelExtrasProvider extends Lambda implements Function0 {
    /**
     * Chooses a branch in createExtras and invoke; values 0 to 13 have named cases, all others
     * reach default, and every branch behaves identically.
     */
    public final int selector;
    /**
     * Holds the owner source; it is passed to d0_2.m again on every createExtras call rather than
     * read once in the constructor.
     */
    public final Lazy viewModelLazy;

    /**
     * The argument order (lazy, selector) differs from the field order; both values are simply
     * stored.
     */
    public ViewModelExtrasProvider(Lazy viewModelLazy, int selector) {
        super(0);
        this.selector = selector;
        this.viewModelLazy = viewModelLazy;
    }

    // Every selector uses the owner's default extras, or empty extras when it has none.
    public final CreationExtras createExtras() {
        // Declared before the switch and left null unless the instanceof test succeeds; a null
        // here selects the empty-extras result.
        HasDefaultViewModelProviderFactory defaultsOwner = null;
        // To give one selector different extras, change only its case here; invoke forwards every
        // selector to this method unchanged.
        switch (selector) {
            case 0: {
                // The owner is fetched fresh inside each case, so whatever d0_2.m returns at call
                // time decides the result.
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                // instanceof is false for null as well as for an owner without default-factory
                // support, so both cases end with defaultsOwner null.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                // Example: an owner that is a Fragment yields that Fragment's
                // getDefaultViewModelCreationExtras(); a bare ViewModelStoreOwner or null yields
                // CreationExtras.Empty.INSTANCE.
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 1: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 2: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 3: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Like the others, case 5 returns the same CreationExtras.Empty.INSTANCE singleton
            // whenever no defaults owner is found, so separate calls can receive one shared
            // object.
            case 5: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 6: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 7: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 8: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 9: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Case 10 follows the same trace as case 0: owner lookup, type test, then the owner's
            // extras or the empty singleton.
            case 10: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 11: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 12: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            case 13: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
            // Reached by any selector outside 0 to 13, for example -1 or 20; it still performs the
            // same lookup, so an unexpected selector is not rejected.
            default: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                return defaultsOwner != null ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Returns the CreationExtras as Object, as the raw Function0 invoke signature requires; no
        // case adds work beyond calling createExtras.
        switch (selector) {
            case 0:
                return this.createExtras();
            case 1:
                return this.createExtras();
            case 2:
                return this.createExtras();
            case 3:
                return this.createExtras();
            case 4:
                return this.createExtras();
            case 5:
                return this.createExtras();
            case 6:
                return this.createExtras();
            case 7:
                return this.createExtras();
            case 8:
                return this.createExtras();
            case 9:
                return this.createExtras();
            case 10:
                return this.createExtras();
            case 11:
                return this.createExtras();
            case 12:
                return this.createExtras();
            case 13:
                return this.createExtras();
            // Selectors outside 0 to 13 land here and, like every case above, call createExtras
            // once.
            default:
                return this.createExtras();
        }
    }
}
