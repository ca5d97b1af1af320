/*
 * Click handler on the phone page that leads to the login-method screen. It chooses between
 * popping and navigating, so this click does not stack that screen twice in a row.
 */
package app.action

import android.view.View
import androidx.navigation.fragment.findNavController
import cn.com.veltaza.app.R
import cn.com.veltaza.app.ui.auth.JoinNowFragment

/**
 * The "other login" link of the phone page. tag is not read.
 */
class OtherLoginAction(val tag: Int, val target: JoinNowFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val fragment = target
        // If the login-method screen is right below this page it is popped back to, not
        // opened a second time.
        if (fragment.findNavController().previousBackStackEntry?.destination?.id == R.id.navigation_login_method) {
            fragment.findNavController().popBackStack()
        } else {
            // Otherwise the login-method screen is pushed on top of this page through the
            // navigation action.
            fragment.findNavController().navigate(R.id.action_navigation_join_now_to_navigation_login_method)
        }
    }
}
