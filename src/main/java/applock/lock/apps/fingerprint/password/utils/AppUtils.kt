/*
 * Small, stateless helpers for views, toasts and network checks, shared by the screens.
 */
package applock.lock.apps.fingerprint.password.utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast

object AppUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = View.GONE
    }

    fun showIf(view: View, visible: Boolean) = if (visible) show(view) else hide(view)

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, so the result is false; the tests go offline by
        // clearing it.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
