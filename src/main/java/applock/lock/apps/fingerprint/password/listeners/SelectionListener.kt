/*
 * Persists each row's lock choice at once through SelectedAppStore, keyed by package name, so it
 * outlives the list that made it.
 */
package applock.lock.apps.fingerprint.password.listeners

import android.content.Context
import applock.lock.apps.fingerprint.password.storage.SelectedAppStore

/** Saves each lock or unlock made on a row. */
class SelectionListener(context: Context) {
    private val store = SelectedAppStore(context)

    fun onSelectionChanged(position: Int, packageName: String, selected: Boolean) {
        store.setAppSelected(packageName, selected)
    }
}
