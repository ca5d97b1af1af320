/*
 * Supplies a ViewModelProvider.Factory as a no-argument Kotlin function for a fragment whose
 * ViewModel owner comes from a Lazy. Each call asks d0_2.m for the owner of viewModelLazy. If that
 * owner supports defaults and has a non-null factory, that factory is returned; otherwise the
 * fragment's own default factory is used after a null check. Both switches have fifteen branches
 * that run the same code, so the selector never changes the outcome.
 */
package app.auth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import h8.d0_2;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda with arity 0 lets instances be passed as Function0; invoke forwards to createFactory.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Picks a branch in both switches; 0 to 13 have their own cases and anything else goes to
     * default.
     */
    public final int selector;
    /**
     * The fallback source: its default factory is read only when the owner supplies none, and this
     * fragment need not be the same object as the lazy's owner.
     */
    public final Fragment fragment;
    /**
     * Resolved through d0_2.m on every createFactory call and never cached in this class.
     */
    public final Lazy viewModelLazy;

    /**
     * Keeps all three constructor arguments as given, with no null checks.
     */
    public ViewModelFactoryProvider(Fragment fragment, Lazy viewModelLazy, int selector) {
        super(0);
        this.selector = selector;
        this.fragment = fragment;
        this.viewModelLazy = viewModelLazy;
    }

    // Every selector prefers the owner's factory and falls back to the fragment's default one.
    public final ViewModelProvider.Factory createFactory() {
        // Copied to a local once before the switch; each case reads the fragment only on its
        // fallback path.
        Fragment fragment = this.fragment;
        // Stays null unless the owner passes the instanceof test, and a null value sends control
        // straight to the fragment fallback.
        HasDefaultViewModelProviderFactory defaultsOwner = null;
        // A new selector-specific behaviour belongs in this switch alone, since invoke calls
        // createFactory for every value.
        switch (selector) {
            case 0: {
                // Fetched inside the case, so each call sees whatever d0_2.m returns at that
                // moment.
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                // A null owner fails instanceof, just like an owner without default-factory
                // support, and both reach the fragment fallback.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                // The fallback is skipped only when both hold: the owner supports defaults and its
                // factory is non-null.
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    // Example: the owner is a Fragment whose getDefaultViewModelProviderFactory
                    // returns factory F, so F is returned and this.fragment is never queried.
                    if (factory != null) {
                        return factory;
                    }
                }
                // Reached when the owner is null, lacks the interface, or returned a null factory;
                // the result then comes from this.fragment, not from the owner.
                factory = fragment.getDefaultViewModelProviderFactory();
                // A null fragment factory throws NullPointerException naming
                // defaultViewModelProviderFactory, so this method never returns null.
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                // Apart from the owner's factory above and the exception from the null check, this
                // is the only way out of the case.
                return factory;
            }
            case 1: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 2: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Same three-step path as case 0: owner lookup, the owner's factory if non-null, then
            // the checked fragment factory.
            case 3: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 4: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Trace for an owner that is a plain ViewModelStoreOwner: instanceof fails,
            // defaultsOwner stays null, and the fragment's factory is returned after the null
            // check.
            case 5: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 6: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Case 7 returns the owner's factory whenever there is one and ignores the fragment's
            // factory entirely, even if the two differ.
            case 7: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Trace with a null owner: the type test fails, the owner branch is skipped, and
            // this.fragment supplies the factory.
            case 8: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 9: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Trace with an owner whose default factory is null: the owner supports defaults, but
            // the inner non-null test fails and control falls through to the fragment fallback.
            case 10: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Each case declares its own owner and factory locals inside braces, so the names do
            // not clash across cases, while defaultsOwner is shared from above the switch.
            case 11: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 12: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // As in every case, the fragment fallback is null-checked before it is returned,
                // so callers always receive a factory.
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // The highest named selector; values above it use default, which behaves the same.
            case 13: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Handles any selector outside 0 to 13, for example -1 or 99, with the same lookup and
            // fallback as case 0 rather than rejecting it.
            default: {
                ViewModelStoreOwner owner = d0_2.m(this.viewModelLazy);
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory;
                if (defaultsOwner != null) {
                    factory = defaultsOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Fallback for the default branch, identical to the named cases: the fragment's
                // own factory.
                factory = fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Returns the factory typed as Object to match the raw Function0 invoke; every case makes
        // exactly one createFactory call.
        switch (selector) {
            case 0:
                return createFactory();
            case 1:
                return createFactory();
            case 2:
                return createFactory();
            case 3:
                return createFactory();
            case 4:
                return createFactory();
            case 5:
                return createFactory();
            case 6:
                return createFactory();
            case 7:
                return createFactory();
            case 8:
                return createFactory();
            case 9:
                return createFactory();
            case 10:
                return createFactory();
            case 11:
                return createFactory();
            case 12:
                return createFactory();
            case 13:
                return createFactory();
            // Selectors outside 0 to 13 arrive here and get the same factory resolution as the
            // named cases.
            default:
                return createFactory();
        }
    }
}
