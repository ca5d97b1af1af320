/*
 * Lets the user choose between two gender options shown as checkable views. initViews adds the
 * menu provider, checks the view that matches the gender from the navigation arguments, and wires
 * both views and the profile view model's edit result to GenderEditClickListener instances. Those
 * instances differ only by their integer argument.
 */
package cn.com.veltaza.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import cn.com.veltaza.app.R
import cn.com.veltaza.app.ui.mine.MineViewModel
import app.ui.binding.CheckedPairBinding
import app.profile.GenderEditClickListener
import profileui.HiltGenderEditFragment
import app.profile.ProfileMenuHandler
import app.profile.ProfileSettingsFragmentArgs
import viewutils.setOnSingleClickListener

class ProfileGenderEditFragment : HiltGenderEditFragment<CheckedPairBinding>() {

    @JvmField var menuItem: MenuItem? = null

    val navArgs: ProfileSettingsFragmentArgs by navArgs()
    val profileViewModel: ProfileViewModel by viewModels()
    val mineViewModel: MineViewModel by activityViewModels()

    /**
     * One instance per fragment, added in initViews and removed in onDestroyView.
     */
    val menuProvider = ProfileMenuHandler(this, 1)

    /**
     * Removes the same provider object initViews added, before the base class tears the view down.
     */
    override fun onDestroyView() {
        requireActivity().removeMenuProvider(menuProvider)
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CheckedPairBinding
        get() = CheckedPairBinding::inflate

    override fun isRootPage() = true

    override fun isLoadable() = false

    override fun initViews(savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        val gender = navArgs.userInfo.gender
        // Gender 1 checks text1 and 0 checks text2; null or any other value, such as 2, leaves
        // both unchecked.
        binding.text1.isChecked = gender != null && gender == 1
        binding.text2.isChecked = gender != null && gender == 0

        // The listeners are built the same way except for the integer, which is what tells the two
        // views and the observer apart.
        binding.text1.setOnSingleClickListener(false, GenderEditClickListener(this, 0))
        binding.text2.setOnSingleClickListener(false, GenderEditClickListener(this, 1))
        profileViewModel.editResult.observe(
            viewLifecycleOwner, Observer(GenderEditClickListener(this, 2))
        )
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        actionBar?.title = getString(R.string.title_change_gender)
    }
}
