/*
 * Settings read through the store's preferences with fallbacks: getToken never returns null, and
 * both base URL getters return the built-in constants when no value is stored. saveToken writes
 * with apply, so the disk write finishes in the background.
 */
package app.settings

/**
 * The app's settings over [store]: the login token and phone, first run, the accepted privacy
 * version ("l_p_a_v") and the two API base URLs.
 */
class SettingsManager(val store: PandoraBox) {

    fun saveToken(token: String) {
        store.sharedPreferences.edit().putString(KEY_TOKEN, token).apply()
    }

    /**
     * A missing token reads as empty, which AuthInterceptor treats as no token, sending requests
     * without the header.
     */
    fun getToken(): String = store.sharedPreferences.getString(KEY_TOKEN, "") ?: ""

    fun getPhoneNumber(): String? = store.sharedPreferences.getString(KEY_PHONE, null)

    /** Base URL of the main API; a setting so that a test or the start can point it elsewhere. */
    fun getApiBaseUrl(): String = store.sharedPreferences.getString(KEY_API_BASE_URL, null) ?: DEFAULT_API_BASE_URL

    /** Base URL of the second API host (clubs). */
    fun getBackupBaseUrl(): String =
        store.sharedPreferences.getString(KEY_BACKUP_BASE_URL, null) ?: DEFAULT_BACKUP_BASE_URL

    companion object {
        const val KEY_TOKEN = "access_token"
        const val KEY_PHONE = "last_login_phone"
        const val KEY_API_BASE_URL = "api_base_url"
        const val KEY_BACKUP_BASE_URL = "backup_base_url"
        const val DEFAULT_API_BASE_URL = "https://api.example/api/"
        const val DEFAULT_BACKUP_BASE_URL = "http://203.0.113.10:8080/app/"
    }
}
