/*
 * The step LockMainFragment gives executeAsyncTask to run before the work.
 */
package applock.lock.apps.fingerprint.password.fragments

import applock.lock.apps.fingerprint.password.utils.AppUtils

/**
 * Shows the progress bar; ShowAppLists hides it once the lists are ready.
 */
class ShowProgress(private val fragment: LockMainFragment) :
    () -> Unit {
    override operator fun invoke() {
        // Needs binding to be set, so it only works after onCreateView.
        AppUtils.show(fragment.binding.progressBar)
    }
}
