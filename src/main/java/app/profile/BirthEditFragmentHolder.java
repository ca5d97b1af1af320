package app.profile;

import app.ui.binding.FragmentBirthEditBinding;
import cn.com.veltaza.app.model.UserInfoVO;
import cn.com.veltaza.app.ui.profile.ProfileBirthEditFragment;
import com.ozcanalasalvar.datepicker.view.datepicker.DatePicker;
import java.util.Date;

/**
 * Picker callback that keeps the birthday edit fragment it was created for.
 * A picked day becomes the fragment's birth (the yyyy-MM-dd form the Done item sends) and is shown
 * in text2.
 */
public final
class BirthEditFragmentHolder implements DatePicker.DateChangeListener {

    public final ProfileBirthEditFragment fragment;
    public BirthEditFragmentHolder(ProfileBirthEditFragment profileBirthEditFragment) {
        this.fragment = profileBirthEditFragment;
    }

    @Override
    public final void onDateChanged(long date, int day, int month, int year) {
        fragment.birth = UserInfoVO.Companion.getBIRTH_SPF().format(new Date(date));
        ((FragmentBirthEditBinding) fragment.getBinding()).text2.setText(fragment.birth);
    }
}
