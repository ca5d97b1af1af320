/*
 * Runs the verification-code step for the phone number passed in navigation arguments. initViews
 * connects AuthViewModel's LiveData holders to result handlers and starts a send-code coroutine in
 * the view model's scope. It also wires the code field and the resend icon. onLoginSuccess stores
 * the phone number and token, calls loadMine on the activity-scoped MineViewModel and pops back to
 * the main pager. A countdown timer is created in each initViews and cancelled in onDestroy.
 */
package cn.com.veltaza.app.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.AuthCodeCountDownTimer
import app.auth.LoginResultHandler
import app.auth.AuthCodeFragmentArgs
import app.auth.SendCodeCoroutine
import app.auth.HiltAuthCodeFragment
import app.auth.ResendCodeClickListener
import app.auth.SendCodeResultHandler
import app.settings.SettingsManager
import app.ui.binding.PasswordBinding
import cn.com.veltaza.app.R
import cn.com.veltaza.app.ui.mine.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 验证码页面。
 */
@AndroidEntryPoint
class AuthCodeFragment : HiltAuthCodeFragment<PasswordBinding>() {

    private val navArgs: AuthCodeFragmentArgs by navArgs()
    private val authViewModel: AuthViewModel by viewModels()
    /**
     * Activity-scoped, so the loadMine call in onLoginSuccess reaches the instance shared by every
     * fragment of the same activity.
     */
    private val mineViewModel: MineViewModel by activityViewModels()
    /**
     * A plain public field with no accessors. It is replaced on each initViews, so onDestroy
     * cancels only the latest timer.
     */
    @JvmField var countDownTimer: AuthCodeCountDownTimer?=null
    @Inject
    lateinit var settingsManager: SettingsManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PasswordBinding
        get() = PasswordBinding::inflate

    override fun isRootPage(): Boolean = true

    override fun isFullScreen(): Boolean = false

    override fun onDestroy() {
        // Null-safe. If initViews never ran, there is nothing to cancel.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val phone = navArgs.phoneNumber
        // True only when both values are non-null and non-empty. For example, an auth code "x"
        // with a null openId gives false.
        val fromWxLogin = navArgs.wxAuthRespCode?.isNotEmpty() == true && (navArgs.openId?.isNotEmpty() == true)
        countDownTimer = AuthCodeCountDownTimer(this)

        authViewModel.apply {
            // The handler gets the phone, the WeChat flag and the raw openId, which may be null.
            // Its invoke is adapted into an Observer tied to the view lifecycle.
            codeRequestState.observe(viewLifecycleOwner, Observer(SendCodeResultHandler(this@AuthCodeFragment,phone, fromWxLogin, navArgs.openId)::invoke))
            bindPhoneResult.observe(viewLifecycleOwner, LoginResultHandler(this@AuthCodeFragment, phone, 0))
            // Launched in the view model's scope, so it outlives the view. Because it sits in
            // initViews, each view creation launches it again.
            viewModelScope.launch(block = SendCodeCoroutine(this@apply, phone))
        }

        // Starts hidden. The resend listener attached below can only be clicked once the icon is
        // visible.
        binding.inputLayout.isEndIconVisible = false
        binding.verificationCodeTextInputEditText.addTextChangedListener {
            updateSubmitState()
        }

        binding.inputLayout.setEndIconOnClickListener (ResendCodeClickListener(this, phone))

        // Uses the same handler type as bindPhoneResult, with 1 instead of 0 as the third
        // argument.
        authViewModel.codeLoginResult.observe(viewLifecycleOwner,  LoginResultHandler(this, phone, 1)
        )
    }



    /**
     * Exposes the fragment-scoped view model, which is otherwise private.
     */
    fun getViewModel() = authViewModel

    fun updateSubmitState() {
        // Any non-empty text enables submit. Length and characters are not checked, so "1" is
        // enough.
        val isValid = binding.verificationCodeTextInputEditText.text.toString().isNotEmpty()
        binding.submitButton.isEnabled = isValid
        // Clears any previously shown error on every edit.
        binding.inputLayout.error=""
        binding.inputLayout.isErrorEnabled=false
    }

    fun onLoginSuccess(phoneNumber: String, token: String) {
        // apply writes asynchronously. The token is stored separately through saveToken.
        settingsManager.store.sharedPreferences.edit().putString("last_login_phone", phoneNumber).apply()
        settingsManager.saveToken(token)
        mineViewModel.loadMine()
        // inclusive=false removes everything above navigation_main_pager and leaves that
        // destination on top.
        findNavController().popBackStack(R.id.navigation_main_pager, false)
    }
}
