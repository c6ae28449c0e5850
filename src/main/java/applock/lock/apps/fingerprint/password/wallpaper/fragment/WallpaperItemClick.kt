/*
 * Handles a tap on a wallpaper item. With a network connection, it serializes the item to JSON and
 * opens the full-screen activity with it; otherwise it shows a no-internet toast.
 */
package applock.lock.apps.fingerprint.password.wallpaper.fragment

import android.content.Intent
import android.util.Log
import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.model.WallpaperItem
import applock.lock.apps.fingerprint.password.utils.AppUtils
import applock.lock.apps.fingerprint.password.wallpaper.activity.WallpaperFullScreenActivity
import com.google.gson.Gson

internal class WallpaperItemClick(private val fragment: WallpaperFragment) :
    (WallpaperItem) -> Unit {

    override fun invoke(item: WallpaperItem) {
        Log.e("AppLock_New", "setupUI: ------ALL THEMES $item")
        if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
            val jsonConverter = Gson()
            // Gson serializes the item's fields by reflection into one JSON string.
            val jsonString = jsonConverter.toJson(item)
            val intent =
                Intent(fragment.requireContext(), WallpaperFullScreenActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The item travels as this JSON string under this extra key.
            intent.putExtra("wallpaperDataJsonIntent", jsonString)
            fragment.startActivity(intent)
        } else {
            // Offline taps only show the toast and open nothing.
            AppUtils.showToast(
                fragment.requireContext(),
                fragment.resources.getString(R.string.no_internet)
            )
        }
    }
}
