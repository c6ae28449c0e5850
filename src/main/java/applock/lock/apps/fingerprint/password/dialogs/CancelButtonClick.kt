/*
 * Handles the cancel button of CustomUnLockDialog; the row's lock icon and the listener are not
 * touched.
 */
package applock.lock.apps.fingerprint.password.dialogs

/**
 * Dismisses only and leaves the app's selection unchanged.
 */
internal class CancelButtonClick(private val dialog: CustomUnLockDialog) :
    () -> Unit {
    override operator fun invoke() {
        dialog.dismiss()
    }
}
