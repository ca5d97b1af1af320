package app.profile

import ya.f0_2
import ya.x_2

/**
 * Passes request and options unchanged to commonService and returns its result as is.
 */
internal suspend fun ProfileServices.repositoryCall(request: f0_2, options: x_2) =
    commonService.request(request, options)
