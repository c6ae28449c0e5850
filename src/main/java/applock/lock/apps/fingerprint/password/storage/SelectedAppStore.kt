/*
 * Stores one boolean per package name in the private "selected_apps" preferences file.
 */
package applock.lock.apps.fingerprint.password.storage

import android.content.Context

/** Which apps are locked, by package name. */
class SelectedAppStore(context: Context) {
    private val preferences = context.getSharedPreferences("selected_apps", Context.MODE_PRIVATE)

    /**
     * A package that was never stored reads as false.
     */
    fun isAppSelected(packageName: String) = preferences.getBoolean(packageName, false)

    fun setAppSelected(packageName: String, selected: Boolean) {
        // apply() writes to disk in the background, but reads through the same preferences see the
        // value at once.
        preferences.edit().putBoolean(packageName, selected).apply()
    }
}
