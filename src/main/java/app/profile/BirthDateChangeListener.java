/*
 * Connects the picker to ProfileBirthEditFragment: each change rewrites the fragment's birth
 * string and then shows that same string, so the field and the screen match after every pick.
 */
package app.profile;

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
class BirthDateChangeListener implements DatePicker.DateChangeListener {

    public final ProfileBirthEditFragment fragment;
    public BirthDateChangeListener(ProfileBirthEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateChanged(long date, int day, int month, int year) {
        // Only the millisecond value is formatted; the day, month and year arguments go unused.
        fragment.birth = UserInfoVO.Companion.getBIRTH_SPF().format(new Date(date));
        fragment.getBinding().text2.setText(fragment.birth);
    }
}
