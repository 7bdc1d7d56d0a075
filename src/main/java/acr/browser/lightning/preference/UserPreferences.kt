/*
 * Reads and writes the proxy settings in the settings preference file, one key per property.
 */
package acr.browser.lightning.preference

import android.content.Context

/**
 * The browser's settings, kept in SharedPreferences.
 */
class UserPreferences(context: Context) {

    /**
     * The tests clear this same settings file between cases.
     */
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * A missing key reads as an empty string, and proxyPort reads as 0. apply() updates the values
     * in memory at once and writes to disk later, so a read right after a set sees the new value.
     */
    var proxyHost: String
        get() = preferences.getString("proxyHost", "")!!
        set(value) = preferences.edit().putString("proxyHost", value).apply()

    var proxyPort: Int
        get() = preferences.getInt("proxyPort", 0)
        set(value) = preferences.edit().putInt("proxyPort", value).apply()

    var proxyUser: String
        get() = preferences.getString("proxyUser", "")!!
        set(value) = preferences.edit().putString("proxyUser", value).apply()

    var proxyPassword: String
        get() = preferences.getString("proxyPassword", "")!!
        set(value) = preferences.edit().putString("proxyPassword", value).apply()
}
