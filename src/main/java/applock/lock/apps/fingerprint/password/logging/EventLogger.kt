/*
 * Logs "package: event appName" to logcat at info level under the tag EventLogger.
 */
package applock.lock.apps.fingerprint.password.logging

import android.content.Context
import android.util.Log

object EventLogger {
    fun logEvent(context: Context, event: String, appName: String?) {
        Log.i("EventLogger", "${context.packageName}: $event $appName")
    }
}
