/*
 * A mutable record filled field by field after construction. Until set, the names are empty, the
 * version and icon are unset and both flags are false.
 */
package applock.lock.apps.fingerprint.password.model

import android.graphics.drawable.Drawable

/** One installed app with a launcher entry, as the lock lists show it. */
class PInfo {
    var appName: String = ""
    var packageName: String = ""
    var versionName: String? = null
    var versionCode: Int = 0
    var icon: Drawable? = null
    var isSystemApp = false
    var isSelectedApp = false
}
