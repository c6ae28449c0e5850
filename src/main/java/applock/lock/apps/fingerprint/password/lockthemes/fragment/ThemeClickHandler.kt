/*
 * Handles a tap on a theme item. With a network available, it serializes the item to JSON with
 * Gson and opens ThemeFullScreenActivity with it. Without a network, it shows a no-internet toast
 * instead.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import android.content.Intent
import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.lockthemes.activity.ThemeFullScreenActivity
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.utils.AppUtils
import com.google.gson.Gson

class ThemeClickHandler(
    private val fragment: AllThemesFragment
) : (ThemeListItem) -> Unit {

    override fun invoke(item: ThemeListItem) {
        if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
            // The whole item goes to the activity as a JSON string under the themeDataJsonIntent
            // extra key.
            val json = Gson().toJson(item)
            fragment.startActivity(
                Intent(fragment.requireActivity(), ThemeFullScreenActivity::class.java)
                    .apply { putExtra("themeDataJsonIntent", json) }
            )
        } else {
            AppUtils.showToast(
                fragment.requireActivity(),
                fragment.resources.getString(R.string.no_internet)
            )
        }
    }
}
