/*
 * Edits the user's signature in a single text input. initViews adds the menu provider and copies
 * myTalk from the navigation arguments into the input when it is non-empty. It enables menuItem on
 * any text change and observes the profile view model's edit result through a
 * ProfileResultHandler.
 */
package cn.com.veltaza.app.ui.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import app.ui.binding.SingleInputBinding
import handlers.ProfileResultHandler
import app.profile.HiltSigEditFragment
import app.profile.ProfileMenuHandler
import app.profile.ProfileSettingsFragmentArgs

class ProfileSigEditFragment : HiltSigEditFragment<SingleInputBinding>() {

    val navArgs: ProfileSettingsFragmentArgs by navArgs()
    val profileViewModel: ProfileViewModel by viewModels()
    val mineViewModel: MineViewModel by activityViewModels()

    /**
     * Not assigned in this class; the watcher uses a safe call, so a change made while it is null
     * has no effect.
     */
    @JvmField var menuItem: MenuItem? = null

    /**
     * One instance per fragment, added in initViews and removed in onDestroyView.
     */
    val menuProvider = ProfileMenuHandler(this, 4)

    override fun onDestroyView() {
        requireActivity().removeMenuProvider(menuProvider)
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SingleInputBinding
        get() = SingleInputBinding::inflate

    override fun isRootPage() = true

    override fun isLoadable() = false

    override fun initViews(savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        // A null or empty myTalk leaves the input at its layout text, and since the watcher is
        // added afterwards, this fill doesn't enable the item.
        if (!TextUtils.isEmpty(navArgs.userInfo.myTalk)) {
            binding.input.setText(navArgs.userInfo.myTalk.toString())
        }

        // Any change enables the Done item; unlike the nickname, an empty signature can be saved.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing here disables the item again, so after the first edit it stays enabled
                // for the rest of this view.
                menuItem?.setEnabled(true)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        profileViewModel.editResult.observe(
            viewLifecycleOwner,
            Observer(ProfileResultHandler(24, this))
        )
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        actionBar?.title = getString(R.string.title_change_sig)
    }
}
