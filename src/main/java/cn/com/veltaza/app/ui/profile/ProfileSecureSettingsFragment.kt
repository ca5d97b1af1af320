/*
 * Hosts the account-deletion row. initViews observes the auth view model's deleteAccountResult and
 * wires the delete row's click. Both go through SecureSettingsClickListener instances built around
 * this fragment, with the integers 0 and 1.
 */
package cn.com.veltaza.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.com.veltaza.app.R
import cn.com.veltaza.app.ui.auth.AuthViewModel
import cn.com.veltaza.app.ui.mine.MineViewModel
import app.ui.binding.DeleteAccountBinding
import androidx.appcompat.app.AlertDialog
import app.profile.HiltSecureSettingsFragment
import app.settings.SettingsManager
import app.profile.SecureSettingsClickListener
import viewutils.setOnSingleClickListener

class ProfileSecureSettingsFragment : HiltSecureSettingsFragment<DeleteAccountBinding>() {

    /**
     * Scoped with viewModels(), so it belongs to this fragment alone; mineViewModel is scoped to
     * the activity and shared with its other fragments.
     */
    val authViewModel: AuthViewModel by viewModels()
    val mineViewModel: MineViewModel by activityViewModels()
    /**
     * Not assigned in this class; as a lateinit it throws UninitializedPropertyAccessException if
     * read before something sets it.
     */
    lateinit var settingsManager: SettingsManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DeleteAccountBinding
        get() = DeleteAccountBinding::inflate

    override fun isRootPage() = true

    override fun isLoadable() = false

    var dialog: AlertDialog? = null

    override fun initViews(savedInstanceState: Bundle?) {
        authViewModel.deleteAccountResult.observe(
            viewLifecycleOwner,
            Observer(SecureSettingsClickListener(this, 0))
        )
        binding.deleteAccountPreference.setOnSingleClickListener(
            true, SecureSettingsClickListener(this, 1)
        )
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        actionBar?.title = getString(R.string.more_secure_settings)
    }
}
