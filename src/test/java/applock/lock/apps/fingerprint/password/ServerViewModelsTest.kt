/*
 * Checks each server view model's sequence of Resource values against ContentServer and small
 * one-answer HTTP servers. The sequence is LOADING first, then SUCCESS with data, or ERROR or
 * NO_INTERNET with a message. afterLoading waits for two values, checks that the first is LOADING
 * and returns the second.
 */
package applock.lock.apps.fingerprint.password

import androidx.lifecycle.LiveData
import applock.lock.apps.fingerprint.password.data.*
import applock.lock.apps.fingerprint.password.lockthemes.viewmodel.*
import applock.lock.apps.fingerprint.password.model.*
import applock.lock.apps.fingerprint.password.privatebrowser.viewmodel.*
import applock.lock.apps.fingerprint.password.repository.*
import applock.lock.apps.fingerprint.password.retrofit.*
import applock.lock.apps.fingerprint.password.utils.*
import applock.lock.apps.fingerprint.password.wallpaper.viewmodel.*
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner


@RunWith(RobolectricTestRunner::class)
class ServerViewModelsTest : ServerTest() {

    /** What follows the first value, which must be LOADING. */
    private fun afterLoading(liveData: LiveData<out Resource<*>>) =
        liveData.values(2).also { assertEquals(Status.LOADING, it[0].status) }[1]

    /**
     * The caller names the element type, since data is untyped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Resource<*>.names(name: (T) -> String) = (data as List<T>).map(name)

    @Test
    fun recommendedThemesAreTheOthersOfTheSameKind() {
        val body = JsonObject().apply { addProperty("id", "t2") }
        // For id t2, ContentServer returns only Royal Night among the themes.
        assertEquals(listOf("Royal Night"), afterLoading(RecThemesViewModel(RetrofitClient.api, body).getRecThemes()).names(ThemeListItem::name))
        RetrofitClient.baseUrl = deadUrl()
        // A fresh view model aimed at the dead address ends in ERROR.
        assertEquals(Status.ERROR, afterLoading(RecThemesViewModel(RetrofitClient.api, body).getRecThemes()).status)
    }

    /** Each value that getCategoriesFromServer posts, until it settles. */
    private fun categories() = CategoryViewModel(context, WallpaperRepository(RetrofitClient.api)).run {
        val values = mutableListOf<Resource<*>>()
        // observeForever collects every post, LOADING included, without a lifecycle owner.
        categoriesLiveData.observeForever { values.add(it) }
        getCategoriesFromServer()
        // Settled means the last post is anything but LOADING.
        idleUntil("categories") { values.lastOrNull().let { it != null && it.status != Status.LOADING } }
        values
    }

    /** Points the client at a server that gives every request this answer. */
    private fun answering(code: Int, body: String) {
        // Port 0 lets the system pick a free port on the loopback address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets the same status and body. The byte count equals body.length because the
        // bodies are ASCII.
        server.createContext("/") { it.sendResponseHeaders(code, body.length.toLong()); it.responseBody.use { out -> out.write(body.toByteArray()) } }
        server.start()
        RetrofitClient.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @Test
    fun categoriesComeInOrTheirErrorIsNamed() {
        val loaded = categories()
        // A healthy load posts exactly LOADING, then SUCCESS.
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), loaded.map { it.status })
        assertEquals(listOf("Nature", "City", "Abstract"), loaded[1].names(DataItem::name))

        fun error() = categories().last().let { it.status to it.message }
        answering(200, """{"status": true, "data": []}""")
        // An empty data list is an error even when status is true.
        assertEquals(Status.ERROR to "No Data Found", error())
        answering(200, """{"status": false, "data": [{"name": "Nature"}]}""")
        // A false status gives ERROR with the message OK.
        assertEquals(Status.ERROR to "OK", error())
        answering(500, "{}")
        // A 500 and an unreachable server both map to network_error, and a body of the wrong shape
        // maps to conversion_error.
        assertEquals(Status.ERROR to context.getString(R.string.network_error), error())
        answering(200, "[]")
        assertEquals(Status.ERROR to context.getString(R.string.conversion_error), error())
        RetrofitClient.baseUrl = deadUrl()
        assertEquals(Status.ERROR to context.getString(R.string.network_error), error())
        goOffline()
        // Offline, only NO_INTERNET is posted, with no LOADING before it.
        assertEquals(listOf(Status.NO_INTERNET to context.getString(R.string.no_internet)), categories().map { it.status to it.message })
    }

    @Test
    fun recommendedWallpapersAreTheOthersOfTheCategory() {
        val viewModel = RecWallpaperViewModel(WallpaperRepository(RetrofitClient.api))
        // Excluding w3 drops Lake from the five Nature wallpapers.
        val others = afterLoading(viewModel.getRecWallpapers("Nature", "w3")).names(WallpaperItem::name)
        assertEquals(listOf("Forest", "Meadow", "Glacier", "Waterfall"), others)
        RetrofitClient.baseUrl = deadUrl()
        assertEquals(Status.ERROR, afterLoading(viewModel.getRecWallpapers("Nature", "w3")).status)
    }

    @Test
    fun appIconsComeOnlyWithAnApiKey() {
        val viewModel = AppIconListViewModel(AppRepository(RetrofitClient.api))
        assertEquals(listOf("Search", "News", "Mail"), afterLoading(viewModel.getAppIconList("key")).names(AppIconModel::name))
        val refused = afterLoading(viewModel.getAppIconList(""))
        // An empty key is refused, and the HTTP 401 status line becomes the message.
        assertEquals(Status.ERROR to "HTTP 401 Unauthorized", refused.status to refused.message)
    }
}
