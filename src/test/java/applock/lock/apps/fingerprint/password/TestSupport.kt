/*
 * Shared Robolectric helpers: a polling wait that runs the main looper, fake installed apps,
 * switching offline, reaching lock-screen pages and rows, and a base class that gives each test
 * its own ContentServer.
 */
package applock.lock.apps.fingerprint.password

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import applock.lock.apps.fingerprint.password.fragments.*
import applock.lock.apps.fingerprint.password.holders.*
import applock.lock.apps.fingerprint.password.retrofit.*
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ContentServer


val context get() = RuntimeEnvironment.getApplication()

/** Runs the main looper until done() holds, while background work and paging finish. */
fun idleUntil(what: String, done: () -> Boolean) {
    // The deadline is ten seconds; check throws with the name of what was awaited.
    val end = System.currentTimeMillis() + 10_000
    do {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        // The sleep gives background threads and the server time to work, and idle then runs what
        // they posted to the main looper. done() is first checked after one pass.
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    } while (!done())
}

/**
 * The observer is never removed, so the list keeps growing as the LiveData posts more.
 */
fun <T> LiveData<T>.values(count: Int) = mutableListOf<T>().also { values ->
    observeForever { values.add(it) }
    idleUntil("$count values") { values.size >= count }
}

/**
 * With no active network info, AppUtils.isNetworkAvailable reports false.
 */
fun goOffline() = shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

/** Installs an app on the device; with launcher = false it has no launcher entry. */
fun installApp(packageName: String, label: String, system: Boolean = false, launcher: Boolean = true) {
    val packageManager = shadowOf(context.packageManager)
    packageManager.installPackage(PackageInfo().also {
        it.packageName = packageName
        it.applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
            // FLAG_SYSTEM puts the app on the System tab.
            if (system) flags = ApplicationInfo.FLAG_SYSTEM
        }
    })
    // Without a MAIN/LAUNCHER activity, the app stays installed but appears on no list.
    if (!launcher) return
    val activity = ComponentName(packageName, "$packageName.Main")
    packageManager.addActivityIfNotPresent(activity)
    packageManager.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    // The icon's color comes from the label's hash, so each label gives a fixed color.
    packageManager.addActivityIcon(activity, ColorDrawable(label.hashCode()))
}

fun openLockScreen(): LockMainFragment {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The lock screen is the activity's first fragment.
    val fragment = activity.supportFragmentManager.fragments[0] as LockMainFragment
    // Waits until the pager has an adapter, which is taken as the app lists being ready.
    idleUntil("the app lists") { fragment.binding.viewpager.adapter != null }
    return fragment
}

/** Turns to that page of the lock screen and returns its list. */
fun LockMainFragment.page(index: Int): RecyclerView {
    binding.viewpager.currentItem = index
    // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>".
    val tag = "android:switcher:${R.id.viewpager}:$index"
    // A page's fragment may be created only when the pager turns to it, so this waits for its
    // view.
    idleUntil("page $index") { childFragmentManager.findFragmentByTag(tag)?.view != null }
    return childFragmentManager.findFragmentByTag(tag)!!.view as RecyclerView
}

/**
 * Returns null for a row that is not laid out, and the cast then fails.
 */
fun RecyclerView.row(index: Int) = findViewHolderForAdapterPosition(index) as AppViewHolder

/** Each row's name, with " (locked)" where it shows ic_lock. */
fun RecyclerView.rows() = (0 until adapter!!.itemCount).map {
    // A row counts as locked when its image was made from R.drawable.ic_lock.
    val locked = shadowOf(row(it).imageView.drawable).createdFromResId == R.drawable.ic_lock
    row(it).itemView.findViewById<TextView>(R.id.tvName).text.toString() + if (locked) " (locked)" else ""
}

/** A test against the content-server stand-in, which RetrofitClient is pointed at. */
abstract class ServerTest {
    /**
     * Each test instance gets a new ContentServer, which stopServer closes after the test.
     */
    val server = ContentServer()

    @Before
    fun pointAtServer() {
        // Runs before each test, so the shared RetrofitClient never keeps another test's address.
        RetrofitClient.baseUrl = server.url
    }

    @After
    fun stopServer() = server.close()

    /** An address where nothing answers. */
    fun deadUrl() = ContentServer().use { it.url }
}
