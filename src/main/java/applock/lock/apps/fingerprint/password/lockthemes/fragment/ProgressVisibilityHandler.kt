/*
 * Maps a loading flag onto the visibility of the fragment's progress bar: true shows it and false
 * hides it.
 */
package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.utils.AppUtils

/**
 * Can be passed directly as a (Boolean) -> Unit callback.
 */
class ProgressVisibilityHandler(private val fragment: PremiumThemesFragment) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            AppUtils.show(fragment.binding.pbProgressBar)
        } else {
            AppUtils.hide(fragment.binding.pbProgressBar)
        }
    }
}
