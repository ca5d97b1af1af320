/*
 * Entry screen whose join button and guest view each get an IntroClickListener with a different
 * integer. It also registers a back-press callback that finishes the host activity instead of
 * popping navigation. Unlike the other fragments in this package, it reports itself as not a root
 * page.
 */
package cn.com.veltaza.app.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.auth.HiltIntroFragment
import app.auth.IntroClickListener
import app.settings.SettingsManager
import app.ui.binding.GuestLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroFragment : HiltIntroFragment<GuestLoginBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GuestLoginBinding
        get() = GuestLoginBinding::inflate

    override fun isRootPage(): Boolean = false

    override fun isFullScreen(): Boolean = false

    @Inject
    lateinit var settingsManager: SettingsManager


    override fun initViews(savedInstanceState: Bundle?) {
        // Join opens the login flow (kind 1); guest skips it (kind 0).
        binding.joinButton.setOnClickListener(IntroClickListener(this, 1))
        binding.guestLoginView.setOnClickListener(IntroClickListener(this, 0))
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again on each view creation. It is created enabled (true), so it handles back
        // before the default behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // 在引导页按返回键时直接关闭所在的 Activity
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

}
