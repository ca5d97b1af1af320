/*
 * Fragment extensions, seen from Java as LoginEntry, that navigate the fragment's NavController to
 * navigation_login. openLogin forwards to requestLogin, so both reach the same destination.
 */
@file:JvmName("LoginEntry")

package ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.settings.SettingsManager
import cn.com.veltaza.app.R

/**
 * Opens the login flow at its intro page (first run without a login): join, or go on as a guest.
 */
fun Fragment.requestLogin(settingsManager: SettingsManager) {
    findNavController().navigate(R.id.navigation_login)
}

/**
 * Opens the login flow from a screen that needs a login (the Mine header while logged out).
 */
fun Fragment.openLogin(settingsManager: SettingsManager) = requestLogin(settingsManager)
