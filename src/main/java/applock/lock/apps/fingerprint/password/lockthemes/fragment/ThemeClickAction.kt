/*
 * Handles a tap on a premium theme. When the network is available, it serializes the tapped item
 * to JSON and opens ThemeFullScreenActivity with that JSON. When offline, it shows a no-internet
 * toast and launches nothing.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import android.content.Intent
import android.util.Log
import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.lockthemes.activity.ThemeFullScreenActivity
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.utils.AppUtils
import com.google.gson.Gson

class ThemeClickAction(private val fragment: PremiumThemesFragment) : Function1<ThemeListItem, Unit> {
    override fun invoke(item: ThemeListItem) {
        Log.e("AppLock_New", "setupUI: ------PREMIUM THEMES ${item}")
        if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
            // The whole item goes as one JSON string, so the receiving screen has to parse it back
            // into ThemeListItem.
            val themeDataJsonIntent = Gson().toJson(item)
            val intent = Intent(fragment.requireActivity(), ThemeFullScreenActivity::class.java)
            // ThemeFullScreenActivity has to read this extra under the same key.
            intent.putExtra("themeDataJsonIntent", themeDataJsonIntent)
            fragment.startActivity(intent)
        } else {
            AppUtils.showToast(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_internet)
            )
        }
    }
}
