// Stand-in for the app's settings helper (not part of this source drop): reads and writes the "app_settings" preferences.
package util

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtil {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String, default: String): String =
        prefs(context).getString(key, default) ?: default

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        prefs(context).getBoolean(key, default)
}
