package app.profile;

import cn.com.veltaza.app.ui.profile.ProfileBirthEditFragment;
import picker.PickerCallback;

/**
 * Picker callback that keeps the birthday edit fragment it was created for.
 */
public final
class BirthEditFragmentHolder implements PickerCallback {

    public final ProfileBirthEditFragment fragment;
    public BirthEditFragmentHolder(ProfileBirthEditFragment profileBirthEditFragment) {
        this.fragment = profileBirthEditFragment;
    }
}
