package app.profile

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Passes type and file unchanged to commonService and returns its result as is.
 */
internal suspend fun ProfileServices.uploadFile(type: RequestBody, file: MultipartBody.Part) =
    commonService.upload(type, file)
