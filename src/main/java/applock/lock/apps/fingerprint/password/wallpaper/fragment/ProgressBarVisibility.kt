package applock.lock.apps.fingerprint.password.wallpaper.fragment

import android.view.View
import applock.lock.apps.fingerprint.password.utils.AppUtils

internal class ProgressBarVisibility(private val fragment: WallpaperFragment) :
    (Boolean) -> Unit {

    /**
     * True hides the bar and false shows it, the reverse of a plain visibility flag.
     */
    override fun invoke(hideProgress: Boolean) {
        if (hideProgress) {
            AppUtils.hide(fragment.binding.pbProgressBar)
        } else {
            fragment.binding.pbProgressBar.visibility = View.VISIBLE
        }
    }
}
