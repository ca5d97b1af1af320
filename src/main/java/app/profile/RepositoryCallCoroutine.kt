package app.profile

import okhttp3.RequestBody as f0_2
import okhttp3.MultipartBody.Part as x_2

/**
 * Passes request and options unchanged to commonService and returns its result as is.
 */
internal suspend fun ProfileServices.repositoryCall(request: f0_2, options: x_2) =
    commonService.upload(request, options)
