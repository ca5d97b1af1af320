/*
 * Shows a "continue with this phone" screen built from the phone number stored in SettingsManager.
 * initViews formats that number into the title and passes the checkbox and two
 * ContinueLoginAgreementAction instances to AgreementLinkOpener. It dispatches checkbox changes
 * with code 0 and gives each button a ContinueLoginClickListener, with the two listeners differing
 * only by the index 0 or 1.
 */
package cn.com.veltaza.app.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.auth.AgreementLinkOpener
import app.auth.CheckedChangeDispatcher
import app.auth.ContinueLoginAgreementAction
import app.auth.ContinueLoginClickListener
import app.auth.HiltContinueLoginFragment
import app.settings.SettingsManager
import app.ui.binding.FragmentConinueLoginBinding
import app.util.formatPhone
import cn.com.veltaza.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContinueLoginFragment :
    HiltContinueLoginFragment<FragmentConinueLoginBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConinueLoginBinding
        get() = FragmentConinueLoginBinding::inflate

    override fun isRootPage(): Boolean = true

    override fun isFullScreen(): Boolean = false

    @Inject
    lateinit var settingsManager: SettingsManager


    override fun initViews(savedInstanceState: Bundle?) {
        // Hilt injects fields when the fragment is attached, so settingsManager is ready by the
        // time initViews runs.
        binding.title.text = getString(R.string.continue_login_with_phone, formatPhone(settingsManager.getPhoneNumber()))
        // The created object is not stored in any field.
        AgreementLinkOpener(binding.checkBox, ContinueLoginAgreementAction(this, 0), ContinueLoginAgreementAction(this, 1))
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeDispatcher(0, this))
        binding.button1.setOnClickListener(ContinueLoginClickListener(this, 0))
        binding.button2.setOnClickListener(ContinueLoginClickListener(this, 1))
    }
}
