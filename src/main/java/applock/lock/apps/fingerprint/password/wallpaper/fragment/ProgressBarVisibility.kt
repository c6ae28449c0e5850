package applock.lock.apps.fingerprint.password.wallpaper.fragment

import applock.lock.apps.fingerprint.password.utils.AppUtils

internal class ProgressBarVisibility(private val fragment: WallpaperFragment) :
    (Boolean) -> Unit {

    /**
     * Called with the loading flag: true shows the bar and false hides it.
     */
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            AppUtils.show(fragment.binding.pbProgressBar)
        } else {
            AppUtils.hide(fragment.binding.pbProgressBar)
        }
    }
}
