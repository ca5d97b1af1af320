/*
 * Ties the shared Hilt fragment base to ProfileBirthEditInjector, the type that injectFragment
 * checks the component against.
 */
package profileui;

import androidx.viewbinding.ViewBinding;

import app.profile.ProfileBirthEditInjector;

/** Hilt base of ProfileBirthEditFragment (Hilt_ProfileBirthEditFragment). */
public abstract class HiltBirthEditFragment<VB extends ViewBinding> extends HiltProfileEditFragment<VB> {
    protected HiltBirthEditFragment() {
        super(ProfileBirthEditInjector.class);
    }
}
