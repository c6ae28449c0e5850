package applock.lock.apps.fingerprint.password.lockthemes.fragment

import android.view.View
import applock.lock.apps.fingerprint.password.utils.AppUtils

class ProgressBarVisibility(
    private val fragment: AllThemesFragment
) : (Boolean) -> Unit {

    /**
     * This is called with the current loading flag, and the loading case goes through
     * AppUtils.showView.
     */
    override fun invoke(loading: Boolean) {
        if (loading) {
            AppUtils.showView(fragment.binding.pbProgressBar)
        } else {
            fragment.binding.pbProgressBar.visibility = View.VISIBLE
        }
    }
}
