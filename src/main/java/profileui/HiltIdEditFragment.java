/*
 * Ties the shared Hilt fragment base to ProfileIdEditInjector, the type that injectFragment checks
 * the fragment component against.
 */
package profileui;

import androidx.viewbinding.ViewBinding;

import app.profile.ProfileIdEditInjector;

/** Hilt base of ProfileIdEditFragment (Hilt_ProfileIdEditFragment). */
public abstract class HiltIdEditFragment<VB extends ViewBinding> extends HiltProfileEditFragment<VB> {
    protected HiltIdEditFragment() {
        super(ProfileIdEditInjector.class);
    }
}
