/*
 * Edits the user's birth date. initViews adds the menu provider to the host activity, fills the
 * label and date picker from the stored birth in the navigation arguments, then sets a date-change
 * listener and an edit-result observer, both built around this fragment. The birth field is the
 * state the fragment shares with those helpers.
 */
package cn.com.veltaza.app.ui.profile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.UserInfoVO
import cn.com.veltaza.app.ui.mine.MineViewModel
import app.ui.binding.FragmentBirthEditBinding
import handlers.ProfileResultHandler
import app.profile.BirthDateChangeListener
import profileui.HiltBirthEditFragment
import app.profile.ProfileMenuHandler
import app.profile.ProfileSettingsFragmentArgs
import java.text.ParseException
import java.util.Date

class ProfileBirthEditFragment : HiltBirthEditFragment<FragmentBirthEditBinding>() {

    val navArgs: ProfileSettingsFragmentArgs by navArgs()

    val profileViewModel: ProfileViewModel by viewModels()
    val mineViewModel: MineViewModel by activityViewModels()

    @JvmField var menuItem: MenuItem? = null

    /**
     * The birthday the Done item sends: the stored birth, then each day picked.
     */
    @JvmField var birth: String = ""

    /**
     * One instance per fragment, so the object initViews adds is the same object onDestroyView
     * removes.
     */
    val menuProvider = ProfileMenuHandler(this, 0)

    /**
     * Removes the provider that initViews added with the view lifecycle owner, before the base
     * class tears the view down.
     */
    override fun onDestroyView() {
        requireActivity().removeMenuProvider(menuProvider)
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBirthEditBinding
        get() = FragmentBirthEditBinding::inflate

    override fun isRootPage() = true

    override fun isLoadable() = false

    override fun initViews(savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        // A null stored birth becomes "", which skips the block below: the label keeps its layout
        // text and the picker keeps its own default date.
        birth = navArgs.userInfo.birth ?: ""
        if (!TextUtils.isEmpty(birth)) {
            binding.text2.text = birth
            val formatter = UserInfoVO.BIRTH_SPF
            // If the formatter can't parse the string, the stack trace is printed and the picker
            // stays at its default, while the label already shows the raw string.
            try {
                val date: Date = formatter.parse(navArgs.userInfo.birth)
                binding.datepicker.setDate(date.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // Set after the setDate call above, so that initial call can't reach this fragment's
        // listener.
        binding.datepicker.setDateChangeListener(
            BirthDateChangeListener(this)
        )
        profileViewModel.editResult.observe(
            viewLifecycleOwner, Observer(ProfileResultHandler(22, this))
        )
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        actionBar?.title = getString(R.string.title_change_birth)
    }
}
