/*
 * Edits the user's nickname in a single text input. initViews adds the menu provider and fills the
 * input from the navigation arguments' nickName. It adds a watcher that enables or disables
 * menuItem as the text fills or empties, and it observes the profile view model's edit result.
 */
package cn.com.veltaza.app.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import app.ui.binding.FragmentIdEditBinding
import handlers.ProfileResultHandler
import profileui.HiltIdEditFragment
import app.profile.ProfileMenuHandler
import app.profile.ProfileSettingsFragmentArgs

class ProfileIdEditFragment : HiltIdEditFragment<FragmentIdEditBinding>() {

    /**
     * Not assigned in this class; the watcher reaches it through a safe call, so edits made while
     * it is null change nothing.
     */
    @JvmField var menuItem: MenuItem? = null

    val navArgs: ProfileSettingsFragmentArgs by navArgs()
    val profileViewModel: ProfileViewModel by viewModels()
    val mineViewModel: MineViewModel by activityViewModels()

    val menuProvider = ProfileMenuHandler(this, 2)

    /**
     * Removes the same provider object initViews added, before the base class tears the view down.
     */
    override fun onDestroyView() {
        requireActivity().removeMenuProvider(menuProvider)
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentIdEditBinding
        get() = FragmentIdEditBinding::inflate

    override fun isRootPage() = true

    override fun isLoadable() = false

    override fun initViews(savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        // The input is filled before the watcher is added, so this initial text does not toggle
        // menuItem.
        binding.input.setText(navArgs.userInfo.nickName)

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: deleting the last character leaves an empty text and disables the item;
                // typing one character enables it again.
                val isEmpty = text.isNullOrEmpty()
                menuItem?.setEnabled(!isEmpty)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        profileViewModel.editResult.observe(
            viewLifecycleOwner,
            Observer(ProfileResultHandler(23, this))
        )
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        actionBar?.title = getString(R.string.title_change_nickname)
    }
}
