/*
 * Finishes the unlock that began when a locked row was tapped in AppListAdapter, using the app,
 * holder and position the adapter stored at that tap.
 */
package applock.lock.apps.fingerprint.password.dialogs

import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.logging.EventLogger

/**
 * Confirms an unlock: clears the app's selected flag, switches its row icon and reports the
 * change.
 */
internal class UnlockButtonClick (private val dialog: CustomUnLockDialog) :
    () -> Unit {
    override operator fun invoke() {
        dialog.dismiss()
        // The dialog knows only the holder; the holder's adapter still has the tapped app in its
        // public fields.
        val adapter = dialog.adapterHolder.adapter
        val pInfo = adapter.pInfo
        // The name may be null here and is still logged.
        EventLogger.logEvent(adapter.context, "unlock", pInfo?.appName)
        // adapter.pInfo and adapter.holder must be non-null from here on, or the !! operators
        // throw.
        pInfo!!.isSelectedApp = false
        adapter.holder!!.imageView.setImageResource(R.drawable.ic_unlock)

        // Sends the flag that was just set to false.
        adapter.listener.onSelectionChanged(adapter.position, pInfo.packageName, pInfo.isSelectedApp)
    }
}
