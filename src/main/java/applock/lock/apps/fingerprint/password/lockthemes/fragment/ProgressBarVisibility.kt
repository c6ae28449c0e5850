package applock.lock.apps.fingerprint.password.lockthemes.fragment

import applock.lock.apps.fingerprint.password.utils.AppUtils

class ProgressBarVisibility(
    private val fragment: AllThemesFragment
) : (Boolean) -> Unit {

    /**
     * This is called with the current loading flag: the bar shows while loading and hides
     * otherwise.
     */
    override fun invoke(loading: Boolean) {
        if (loading) {
            AppUtils.show(fragment.binding.pbProgressBar)
        } else {
            AppUtils.hide(fragment.binding.pbProgressBar)
        }
    }
}
