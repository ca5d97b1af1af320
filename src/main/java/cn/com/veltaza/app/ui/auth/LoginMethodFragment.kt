/*
 * Offers the login choices. text1 and text2 get single-click handlers, and the WeChat entry is
 * hidden when the WeChat API reports the app is not installed. wechatLoginResult is observed
 * through LoginMethodStateHandler with index 1, while index 0 handles text1 clicks. A
 * WxAuthReceiver listens on LocalBroadcastManager for ACTION_WX_AUTH_SUCCESS from onCreate to
 * onDestroy. That span follows the fragment instance, not its view.
 */
package cn.com.veltaza.app.ui.auth

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.auth.HiltLoginMethodFragment
import app.auth.LoginMethodStateHandler
import app.auth.WechatLoginClickListener
import viewutils.setOnSingleClickListener
import app.receiver.WxAuthReceiver
import app.settings.SettingsManager
import app.ui.binding.FragmentLoginMethodBinding
import app.ui.base.BindingActivity
import cn.com.veltaza.app.ui.mine.MineViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginMethodFragment : HiltLoginMethodFragment<FragmentLoginMethodBinding>() {

    /**
     * Fragment-scoped, whereas mineViewModel is shared with the host activity.
     */
    val authViewModel: AuthViewModel by viewModels()
    val mineViewModel: MineViewModel by activityViewModels()

    @Inject
    lateinit var settingsManager: SettingsManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginMethodBinding
        get() = FragmentLoginMethodBinding::inflate

    override fun isRootPage(): Boolean = true

    override fun isFullScreen(): Boolean = false

    /**
     * Created once per fragment instance. The same object must be passed to unregisterReceiver.
     */
    private val receiver= WxAuthReceiver(1, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view lifecycle. A broadcast still reaches
        // the receiver while the fragment's view is destroyed, for example on the back stack.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter(WxAuthReceiver.ACTION_WX_AUTH_SUCCESS))
    }


    override fun onDestroy() {
        // Unregisters before super.onDestroy, while requireContext still returns the attached
        // context.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        super.onDestroy()
    }
    override fun initViews(savedInstanceState: Bundle?) {
        // Hidden on every view creation.
        binding.progressIndicator.hide()

        binding.text1.setOnSingleClickListener(false, LoginMethodStateHandler(this, 0)::invoke)

        // Passes true as the first argument here, where text1 passes false.
        binding.text2.setOnSingleClickListener(true, WechatLoginClickListener(this))

        // 未安装微信时隐藏微信登录入口
        val wxapi: IWXAPI? = if (activity is BindingActivity<*>) {
            (activity as BindingActivity<*>).wxApi
        } else {
            null
        }
        // When the host activity is not a BindingActivity, wxapi is null and the WeChat entry stays
        // visible.
        if (wxapi != null && !wxapi.isWXAppInstalled) {
            binding.text2.visibility = View.GONE
        }
        // The observer is removed with the view, unlike the broadcast receiver.
        authViewModel.wechatLoginResult.observe(viewLifecycleOwner, Observer(LoginMethodStateHandler(this, 1)::invoke))
    }
}
