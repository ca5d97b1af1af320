/*
 * Shows the user's profile settings and opens the edit pages. onCreate registers a photo-picker
 * launcher. initViews adds the menu provider, fills every row from the navigation arguments
 * through bindPersonalInfo, and observes the avatar, mine and logout results. Each result goes to
 * a ProfileSettingsActionHandler told apart by an integer. bindPersonalInfo is public and rebuilds
 * each row's summary and handler from the PersonalInfoVO it receives.
 */
package cn.com.veltaza.app.ui.profile

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import callbacks.PickResultHandler
import cn.com.veltaza.app.R
import cn.com.veltaza.app.model.PersonalInfoVO
import cn.com.veltaza.app.ui.auth.AuthViewModel
import cn.com.veltaza.app.ui.mine.MineViewModel
import app.ui.binding.MineSettingsBinding
import androidx.appcompat.app.AlertDialog
import images.loadImage
import app.profile.HiltSettingsFragment
import app.settings.SettingsManager
import app.profile.ProfileMenuHandler
import app.profile.ProfileEditActionHandler
import app.profile.ProfileSettingsActionHandler
import app.profile.ProfileSettingsFragmentArgs
import viewutils.setOnSingleClickListener

class ProfileSettingsFragment : HiltSettingsFragment<MineSettingsBinding>() {

    val navArgs: ProfileSettingsFragmentArgs by navArgs()

    val profileViewModel: ProfileViewModel by viewModels()
    val mineViewModel: MineViewModel by activityViewModels()
    val authViewModel: AuthViewModel by viewModels()

    /**
     * Null until onCreate assigns it; it is not launched in this class.
     */
    var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    @JvmField var menuItem: MenuItem? = null
    lateinit var settingsManager: SettingsManager
    var dialog: AlertDialog? = null

    val menuProvider = ProfileMenuHandler(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance in onCreate; registering after the fragment
        // reaches STARTED throws IllegalStateException.
        pickImageLauncher = registerForActivityResult(PickVisualMedia(), PickResultHandler(7, this))
    }

    /**
     * Removes the same provider object initViews added, before the base class tears the view down.
     */
    override fun onDestroyView() {
        requireActivity().removeMenuProvider(menuProvider)
        super.onDestroyView()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MineSettingsBinding
        get() = MineSettingsBinding::inflate

    override fun isRootPage() = true

    override fun isLoadable() = false

    override fun initViews(savedInstanceState: Bundle?) {
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
        bindPersonalInfo(navArgs.userInfo)
        observeAvatarResult()

        mineViewModel.mine.observe(
            viewLifecycleOwner,
            Observer(ProfileSettingsActionHandler(this, 1))
        )
        authViewModel.logoutResult.observe(
            viewLifecycleOwner,
            Observer(ProfileSettingsActionHandler(this, 2))
        )
    }

    private fun observeAvatarResult() {
        profileViewModel.avatarResult.observe(viewLifecycleOwner,
            Observer(ProfileSettingsActionHandler(this, 0)))
    }

    override fun configureActionBar(actionBar: ActionBar?) {
        super.configureActionBar(actionBar)
        actionBar?.title = getString(R.string.title_settings)
    }

    fun bindPersonalInfo(info: PersonalInfoVO) {

        // A null avatar falls back to the placeholder drawable; either one is drawn as a circle.
        binding.icon.loadImage(info.avatar ?: R.drawable.bg_place_holder_default, circle = true)
        binding.progressIndicator.hide()
        // When no picker is available, only a toast is shown; the icon's click listener is left as
        // it was, not cleared through setAvatarClickable(false).
        if (hasPickImagesSupport(requireContext())) {
            setAvatarClickable(true)
        } else {
            val message = getString(R.string.not_available)
            // activity?.let skips the toast when the fragment has no activity, and an empty
            // message string skips it too.
            activity?.let { activity ->
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding.titleText.setText(info.nickName)

        // TextUtils.isEmpty is true for null, so the !! in the else branch only runs on a non-null
        // nickname.
        val nickName: String =
            if (TextUtils.isEmpty(info.nickName)) getString(R.string.go_settings) else info.nickName!!
        binding.idSettingsPreference.setSummary(nickName)
        // Each edit handler captures this call's info object together with an integer from 0 to 3
        // that matches its row.
        binding.idSettingsPreference.setOnSingleClickListener(false, ProfileEditActionHandler(this, info, 0))

        // Example: gender 1 shows male, 0 shows female, and null or any other number, such as 2,
        // shows go_settings.
        val genderText: String = when {
            info.gender == null -> getString(R.string.go_settings)
            info.gender == 1 -> getString(R.string.male)
            info.gender == 0 -> getString(R.string.female)
            else -> getString(R.string.go_settings)
        }
        binding.genderSettingsPreference.setSummary(genderText)
        binding.genderSettingsPreference.setOnSingleClickListener(false, ProfileEditActionHandler(this, info, 1))

        val sigText: String =
            if (TextUtils.isEmpty(info.myTalk)) getString(R.string.go_settings) else info.myTalk!!
        binding.sigSettingsPreference.setSummary(sigText)
        binding.sigSettingsPreference.setOnSingleClickListener(false, ProfileEditActionHandler(this, info, 2))

        // A non-empty birth is shown through getDisplayBirth with the fragment's context rather
        // than as the raw string.
        val birthText: String =
            if (TextUtils.isEmpty(info.birth)) getString(R.string.go_settings) else info.getDisplayBirth(
                requireContext()
            )
        binding.birthSettingsPreference.setSummary(birthText)
        binding.birthSettingsPreference.setOnSingleClickListener(false, ProfileEditActionHandler(this, info, 3))

        // These rows use the integers 3 and 4, after the three observers' 0 to 2 and before the
        // avatar click's 5.
        binding.moreSettingsPreference.setOnSingleClickListener(
            true, ProfileSettingsActionHandler(this, 3)
        )
        binding.secureSettingsPreference.setOnSingleClickListener(
            false, ProfileSettingsActionHandler(this, 4)
        )
    }

    // System photo picker, its fallback activity or the Google Play services picker
    private fun hasPickImagesSupport(context: Context): Boolean = when {
        // From API 33 the answer is true without any lookup.
        Build.VERSION.SDK_INT >= 33 -> {
            true
        }

        // && short-circuits, so SdkExtensions.getExtensionVersion, which exists only from API 30,
        // is never called on older devices.
        Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2 -> {
            true
        }

        // MATCH_SYSTEM_ONLY limits the lookup to activities in system apps. Example: an API 29
        // device where no system app resolves either action returns false.
        context.packageManager.resolveActivity(
            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
        ) != null -> {
            true
        }

        context.packageManager.resolveActivity(
            Intent("com.google.android.gms.provider.action.PICK_IMAGES"),
            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
        ) != null -> {
            true
        }

        else -> false
    }

    /**
     * false passes null to setOnClickListener, dropping whatever listener the icon had.
     */
    fun setAvatarClickable(state: Boolean) {
        if (state) {
            binding.icon.setOnSingleClickListener(true, ProfileSettingsActionHandler(this, 5))
        } else {
            binding.icon.setOnClickListener(null)
        }
    }
}
