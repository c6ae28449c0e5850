/*
 * Checks the lock screen's four tabs against five installed apps and the lock state kept in
 * SelectedAppStore, including the confirm dialog shown before an unlock.
 */
package applock.lock.apps.fingerprint.password

import android.view.View
import applock.lock.apps.fingerprint.password.storage.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog


@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    /**
     * A getter, so each read opens the store afresh over the same preferences file.
     */
    private val store get() = SelectedAppStore(context)
    private val telegram = "org.telegram.messenger"

    @Before
    fun installApps() {
        installApp("com.android.chrome", "chrome")
        installApp(telegram, "Telegram")
        installApp("com.android.settings", "Settings", system = true)
        installApp("org.example.notes", "Notes")
        // It has no launcher entry, so it appears on no tab.
        installApp("org.example.service", "Service", launcher = false)
        // Telegram starts locked.
        store.setAppSelected(telegram, true)
    }

    @Test
    fun listsTheLaunchableAppsInFourTabs() {
        val fragment = openLockScreen()
        assertEquals(View.GONE, fragment.binding.progressBar.visibility)
        // The screen opens on page 1, Hot.
        assertEquals(1, fragment.binding.viewpager.currentItem)
        val tabs = fragment.binding.tabs
        assertEquals(listOf("All", "Hot", "Social", "System"), (0..3).map { tabs.getTabAt(it)!!.text })
        // Locked apps come first, then the rest by name, ignoring case.
        assertEquals(listOf("Telegram (locked)", "chrome", "Notes", "Settings"), fragment.page(0).rows())
        assertEquals(listOf("Telegram (locked)", "chrome", "Settings"), fragment.page(1).rows())
        assertEquals(listOf("Telegram (locked)"), fragment.page(2).rows())
        assertEquals(listOf("Settings"), fragment.page(3).rows())
    }

    @Test
    fun tappingAnUnlockedRowLocksTheAppOnEveryPage() {
        val fragment = openLockScreen()
        // Row 1 of Hot is chrome.
        fragment.page(1).row(1).itemView.performClick()
        assertEquals(listOf("Telegram (locked)", "chrome (locked)", "Settings"), fragment.page(1).rows())
        assertTrue(store.isAppSelected("com.android.chrome"))
        assertEquals(listOf("Telegram (locked)", "chrome (locked)", "Notes", "Settings"), fragment.page(0).rows())
        // A tap does not reorder the open list, but a fresh screen sorts chrome, now locked, ahead
        // of Telegram.
        assertEquals(listOf("chrome (locked)", "Telegram (locked)", "Settings"), openLockScreen().page(1).rows())
    }

    @Test
    fun unlockingAsksFirstAndCancelChangesNothing() {
        val list = openLockScreen().page(2)
        // Cancel runs first so that Telegram is still locked for the unlock pass.
        for ((button, rows) in listOf(R.id.btnCancel to "Telegram (locked)", R.id.btnUnlock to "Telegram")) {
            list.row(0).itemView.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(listOf(rows), list.rows())
            assertEquals(button == R.id.btnCancel, store.isAppSelected(telegram))
        }
        // The unlock is logged through EventLogger with the app's name.
        assertTrue(ShadowLog.getLogsForTag("EventLogger").any { it.msg.endsWith("unlock Telegram") })
    }
}
