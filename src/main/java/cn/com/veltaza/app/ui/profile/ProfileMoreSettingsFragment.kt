/*
 * Builds the more-settings page. It shows a fixed version summary and wires three preference rows
 * to ProfileMoreSettingsActionHandler instances told apart by the integers 0, 1 and 2.
 */
package cn.com.veltaza.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import cn.com.veltaza.app.R
import app.ui.binding.AboutBinding
import app.profile.HiltMoreSettingsFragment
import app.profile.ProfileMoreSettingsActionHandler
import viewutils.setOnSingleClickListener

class ProfileMoreSettingsFragment : HiltMoreSettingsFragment<AboutBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AboutBinding
        get() = AboutBinding::inflate

    override fun isRootPage() = true

    override fun isLoadable() = false

    override fun initViews(savedInstanceState: Bundle?) {
        // The summary is a literal string, so it changes only when this line is edited.
        binding.versionCodePreference.setSummary("1.0.46")
        // Each row here passes true as the first argument to setOnSingleClickListener, while the
        // profile edit rows pass false.
        binding.privacyPolicyPreference.setOnSingleClickListener(
            true, ProfileMoreSettingsActionHandler(this, 0)
        )
        binding.userAgreementPreference.setOnSingleClickListener(
            true, ProfileMoreSettingsActionHandler(this, 1)
        )
        binding.licensePreference.setOnSingleClickListener(
            true, ProfileMoreSettingsActionHandler(this, 2)
        )
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        actionBar?.title = getString(R.string.more_settings)
    }
}
