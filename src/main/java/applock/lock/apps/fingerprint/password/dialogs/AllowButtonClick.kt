/*
 * Handles the allow button of CustomIntruderPermissionDialog, which makes a new instance per click
 * and calls it at once.
 */
package applock.lock.apps.fingerprint.password.dialogs

/**
 * Closes the dialog, then passes its root view to clickHandler as the clicked view.
 */
internal class AllowButtonClick(private val dialog: CustomIntruderPermissionDialog) :
    () -> Unit {
    override operator fun invoke() {
        // Dismissed first, so the handler runs after the dialog is gone.
        dialog.dismiss()
        dialog.clickHandler.onClick(dialog.binding.root)
    }
}
