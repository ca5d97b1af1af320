/*
 * Ties the shared Hilt fragment base to ProfileGenderEditInjector, the type that injectFragment
 * checks the fragment component against.
 */
package profileui;

import androidx.viewbinding.ViewBinding;

import app.profile.ProfileGenderEditInjector;

/** Hilt base of ProfileGenderEditFragment (Hilt_ProfileGenderEditFragment). */
public abstract class HiltGenderEditFragment<VB extends ViewBinding> extends HiltProfileEditFragment<VB> {
    protected HiltGenderEditFragment() {
        super(ProfileGenderEditInjector.class);
    }
}
