package profileui;

import androidx.viewbinding.ViewBinding;

import app.profile.ProfileFormInjector;

/** Hilt base of ProfileBirthEditFragment (Hilt_ProfileBirthEditFragment). */
public abstract class HiltBirthEditFragment<VB extends ViewBinding> extends HiltProfileEditFragment<VB> {
    protected HiltBirthEditFragment() {
        super(ProfileFormInjector.class);
    }
}
