/*
 * Drives MainActivity's theme and wallpaper screens against ContentServer. open picks a menu entry
 * and waits for its screen, names waits for bound rows, and tapFirst follows a tap into the
 * full-screen activity. The tests cover listing, tapping, the offline toast, and the retry and
 * empty states.
 */
package applock.lock.apps.fingerprint.password

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import applock.lock.apps.fingerprint.password.lockthemes.fragment.*
import applock.lock.apps.fingerprint.password.retrofit.*
import applock.lock.apps.fingerprint.password.wallpaper.fragment.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowToast
import stubs.ContentServer


@RunWith(RobolectricTestRunner::class)
class ContentScreensTest : ServerTest() {
    /**
     * Lazy, so the activity is created inside the test body, after any baseUrl change made before
     * the first use.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Builds a fresh menu on every call, since the category entries appear only once the server
     * has answered.
     */
    private fun menu() = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }

    private fun menuTitles() = menu().let { menu -> (0 until menu.size()).map { menu.getItem(it).title.toString() } }

    /** Chooses the menu entry with that title and returns the screen it opens. */
    private inline fun <reified F : Fragment> open(title: String): F {
        idleUntil("menu entry $title") { title in menuTitles() }
        // The titles are read again here so that the index matches the menu just built.
        activity.onOptionsItemSelected(menu().getItem(menuTitles().indexOf(title)))
        // The chosen screen replaces whatever sits in android.R.id.content, and waiting on its
        // type makes sure the transaction ran.
        idleUntil(title) { activity.supportFragmentManager.findFragmentById(android.R.id.content) is F }
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    private fun RecyclerView.names(count: Int): List<String> {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // wait also needs that many child views.
        idleUntil("$count rows") { adapter!!.itemCount >= count && childCount >= count }
        return (0 until adapter!!.itemCount).map { (findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() }
    }

    /** Taps the first row and returns the text of the full-screen view it opens, if any. */
    private fun RecyclerView.tapFirst(): String? {
        findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // No started activity means the tap was refused, as happens when offline.
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent)
        return (screen.setup().get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString()
    }

    private fun assertOfflineTapToasts(list: RecyclerView) {
        // Offline, a tap must start nothing and show the no_internet toast.
        goOffline()
        assertNull(list.tapFirst())
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun allThemesListsTheServerThemesAndTapOpensThePreview() {
        val fragment = open<AllThemesFragment>("Themes")
        // All six themes from ContentServer, in this order; tapFirst below needs the rows bound.
        assertEquals(listOf("Aurora", "Gold Leaf", "Mint", "Ocean", "Royal Night", "Sunset"), fragment.binding.rvThemesView.names(6))
        assertEquals(View.GONE, fragment.binding.pbProgressBar.visibility)
        assertEquals("Aurora", fragment.binding.rvThemesView.tapFirst())
        assertOfflineTapToasts(fragment.binding.rvThemesView)
    }

    @Test
    fun premiumThemesListsOnlyPremiumOnes() {
        val fragment = open<PremiumThemesFragment>("Premium themes")
        assertEquals(listOf("Gold Leaf", "Royal Night"), fragment.binding.rvThemesView.names(2))
        assertEquals(View.GONE, fragment.binding.pbProgressBar.visibility)
        // setValue on the main thread notifies active observers at once, so the progress bar shows
        // without idling.
        fragment.isLoading.value = true
        assertEquals(View.VISIBLE, fragment.binding.pbProgressBar.visibility)
        assertEquals("Gold Leaf", fragment.binding.rvThemesView.tapFirst())
        assertOfflineTapToasts(fragment.binding.rvThemesView)
    }

    @Test
    fun aFailedLoadShowsRetryAndRetryLoads() {
        // The first load fails. The themes screen holds the RetrofitClient object, so restoring
        // baseUrl lets the retry reach the server.
        RetrofitClient.baseUrl = deadUrl()
        val fragment = open<AllThemesFragment>("Themes")
        idleUntil("retry") { fragment.binding.btnRetry.visibility == View.VISIBLE }
        RetrofitClient.baseUrl = server.url
        fragment.binding.btnRetry.performClick()
        assertEquals("Aurora", fragment.binding.rvThemesView.names(6)[0])
    }

    @Test
    fun noThemesShowsTheEmptyText() = ContentServer(ContentServer.defaultData().apply { remove("themes") }).use {
        RetrofitClient.baseUrl = it.url
        val fragment = open<AllThemesFragment>("Themes")
        idleUntil("empty text") { fragment.binding.tvEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun eachCategoryHasAMenuEntryThatListsItsWallpapers() {
        val fragment = open<WallpaperFragment>("Nature")
        // The two theme entries come first, then one entry per server category in the server's
        // order.
        assertEquals(listOf("Themes", "Premium themes", "Nature", "City", "Abstract"), menuTitles())
        val list = fragment.binding.rvWallpaperList
        assertEquals(listOf("Forest", "Lake", "Meadow", "Glacier", "Waterfall"), list.names(5))
        assertEquals(View.GONE, fragment.binding.pbProgressBar.visibility)
        assertEquals("Forest", list.tapFirst())
        assertOfflineTapToasts(list)
    }

    @Test
    fun aCategoryWithoutWallpapersShowsTheEmptyText() {
        val fragment = open<WallpaperFragment>("Abstract")
        // ContentServer's data has no wallpapers in Abstract.
        idleUntil("empty text") { fragment.binding.tvEmpty.visibility == View.VISIBLE }
    }
}
