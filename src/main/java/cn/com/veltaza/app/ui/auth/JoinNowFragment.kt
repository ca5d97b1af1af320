/*
 * Phone-number entry page that also acts as the bind-phone step when opened with fromWxLogin. The
 * arguments choose the title and whether button2 is shown. updateNextButtonState enables button1
 * only when the checkbox is ticked and the number matches the pattern, and it runs on both
 * checkbox and text changes. The class has no Hilt entry-point annotation and extends
 * BindingFragment directly.
 */
package cn.com.veltaza.app.ui.auth

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import app.action.JoinNowNextAction
import app.action.OtherLoginAction
import app.auth.AgreementLinkOpener
import app.auth.CheckedChangeDispatcher
import app.auth.JoinNowAgreementAction
import viewutils.setOnSingleClickListener
import app.ui.binding.PhoneVerifyBinding
import cn.com.veltaza.app.R
import app.ui.base.BindingFragment
import java.util.regex.Pattern

/**
 * 手机号登录页。
 *
 * - 校验手机号输入
 * - 校验用户协议勾选
 */
class JoinNowFragment  : BindingFragment<PhoneVerifyBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PhoneVerifyBinding
        get() = PhoneVerifyBinding::inflate

    override fun isRootPage(): Boolean = true

    override fun isFullScreen(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        // 来自微信登录时传入的参数。
        val fromWxLogin = arguments?.getBoolean("fromWxLogin") ?: false
        // orEmpty turns absent values into "", so the next action always receives non-null
        // strings.
        val wxAuthRespCode = arguments?.getString("wxAuthRespCode").orEmpty()
        val openId = arguments?.getString("openId").orEmpty()

        binding.button2.isVisible = !fromWxLogin
        binding.titleText.setText(if (fromWxLogin) R.string.bind_phone_continue else R.string.login_or_reg)
        // Sets the initial state, because the checkbox dispatcher and the text watcher fire only
        // on later changes.
        updateNextButtonState()

        AgreementLinkOpener(binding.checkBox, JoinNowAgreementAction(this, 0), JoinNowAgreementAction(this, 1))
        // Uses dispatcher code 1 here, where ContinueLoginFragment uses 0.
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeDispatcher(1, this))
        binding.phoneNumberTextInputEditText.addTextChangedListener { updateNextButtonState() }

        binding.button1.setOnSingleClickListener(true, JoinNowNextAction(this, wxAuthRespCode, openId, 7))
        binding.button2.setOnSingleClickListener(false, OtherLoginAction(21, this))
    }

    /**
     * 仅当手机号完整且协议已勾选时，才允许用户继续。
     */
    fun updateNextButtonState() {
        // Requires 11 digits: a 1, then 3–9, then nine more digits. "13812345678" passes,
        // "12812345678" fails on the second digit, and "1381234567" fails with only 10 digits.
        val phoneNumberValid = !TextUtils.isEmpty(binding.phoneNumberTextInputEditText.text.toString()) && Pattern.compile("^1[3-9]\\d{9}$").matcher(binding.phoneNumberTextInputEditText.text.toString()).matches()
        // Both conditions are re-read on every call, so either kind of change updates the button
        // correctly.
        binding.button1.isEnabled =  binding.checkBox.isChecked && phoneNumberValid
    }
}
