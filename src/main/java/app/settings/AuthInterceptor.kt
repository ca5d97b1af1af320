/*
 * Reads the token on each request, so a newly saved token applies at once; an empty token lets the
 * request through unchanged.
 */
package app.settings

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the stored login token to every request, as "Authorization: Bearer <token>". */
class AuthInterceptor(private val settingsManager: SettingsManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = settingsManager.getToken()
        val request = chain.request()
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
