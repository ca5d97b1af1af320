/*
 * Turns a picked image into a multipart part named "file" and passes it to the profile view
 * model's avatar upload, together with the type body "avatar".
 */
package callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import cn.com.veltaza.app.ui.profile.ProfileSettingsFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The photo picker's result on profile settings ([kind] 7, its only use): the picked image is read
 * and handed to the profile view model, which uploads it and saves it as the avatar. No pick, no
 * upload.
 */
class PickResultHandler(
    val kind: Int,
    val fragment: ProfileSettingsFragment
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        val uri = result ?: return
        val resolver = fragment.requireContext().contentResolver
        // The whole image is read into memory. A stream that cannot be opened ends the handler
        // with no upload.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        val file = MultipartBody.Part.createFormData(
            "file", uri.lastPathSegment ?: "avatar", bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
        )
        fragment.profileViewModel.uploadAvatar("avatar".toRequestBody(), file)
    }
}
