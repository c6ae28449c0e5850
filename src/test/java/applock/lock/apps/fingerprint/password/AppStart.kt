/*
 * Installs four launchable apps, one of them a system app, opens the lock screen and prints its
 * tabs, the rows of the open page and the menu titles. It asserts nothing, so it fails only on a
 * timeout or a missing view.
 */
package applock.lock.apps.fingerprint.password

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenu

/**
 * The start, run by the README's start command and not by the tests: on a device with a few apps,
 * starts the content-server stand-in, launches MainActivity under Robolectric and prints what the
 * screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart : ServerTest() {
    @Test
    fun start() {
        installApp("com.whatsapp", "WhatsApp")
        installApp("org.mozilla.firefox", "Firefox")
        installApp("com.android.settings", "Settings", system = true)
        installApp("org.example.notes", "Notes")
        val lockScreen = openLockScreen()
        val activity = lockScreen.requireActivity()
        val menu = RoboMenu(activity)
        // The menu is rebuilt on every poll because the category entries appear only once the
        // server answers. More than the two theme entries means at least one category has arrived.
        idleUntil("the wallpaper categories") { menu.clear(); activity.onCreateOptionsMenu(menu); menu.size() > 2 }
        val tabs = lockScreen.binding.tabs
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { tabs.getTabAt(it)!!.text!! })
        // This is the page the pager opens on, which is not always page 0.
        val open = lockScreen.binding.viewpager.currentItem
        println("Open page: ${tabs.getTabAt(open)!!.text}")
        lockScreen.page(open).rows().forEach { println("  $it") }
        println("Menu: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title!! })
    }
}
