package applock.lock.apps.fingerprint.password.dialogs

import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.holders.AppViewHolder
import applock.lock.apps.fingerprint.password.logging.EventLogger

/**
 * Confirms an unlock: clears the app's selected flag, switches its row icon and reports the
 * change.
 */
internal class UnlockButtonClick (private val dialog: CustomUnLockDialog) :
    () -> Unit {
    override operator fun invoke() {
        dialog.dismiss()
        val adapterHolder = dialog.adapterHolder
        val adapter = adapterHolder.adapter
        val context = adapter.context
        val pInfo = adapter.pInfo
        // The name may be null here and is still logged.
        val name = pInfo?.appName
        EventLogger.logEvent(context, "unlock", name)
        val pInfo1 = adapter.pInfo
        // adapter.pInfo and adapter.holder must be non-null from here on, or the !! operators
        // throw.
        pInfo1!!.isSelectedApp = false
        val holder: AppViewHolder = adapter.holder!!
        val imageView = holder.imageView
        imageView.setImageResource(R.drawable.ic_unlock)

        val position = adapter.position
        val pInfo2 = adapter.pInfo
        val packageName = pInfo2!!.packageName
        val pInfo3 = adapter.pInfo
        // Sends the flag that was just set to false.
        adapter.listener.onSelectionChanged(position, packageName, pInfo3!!.isSelectedApp)
    }
}
