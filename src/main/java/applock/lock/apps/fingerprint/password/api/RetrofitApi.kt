/*
 * Declares the content server's calls as suspend functions: paged themes and wallpapers,
 * recommendations, categories and app icons. Only getCategories returns the whole Response, so its
 * caller can inspect the status itself; the others return the parsed body and throw when the call
 * fails.
 */
package applock.lock.apps.fingerprint.password.api

import applock.lock.apps.fingerprint.password.model.AppIconModel
import applock.lock.apps.fingerprint.password.model.CategoryModel
import applock.lock.apps.fingerprint.password.model.ThemeListItem
import applock.lock.apps.fingerprint.password.model.WallpaperItem
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The content server's calls. */
interface RetrofitApi {
    @GET("themes")
    suspend fun getAllThemes(@Query("page") page: Int, @Query("perPage") perPage: Int): List<ThemeListItem>

    @POST("themes/recommended")
    suspend fun getRecThemes(@Body body: JsonObject): List<ThemeListItem>

    @GET("categories")
    suspend fun getCategories(): Response<CategoryModel?>

    /**
     * category, page and perPage travel as query parameters on every call.
     */
    @GET("wallpapers")
    suspend fun getWallpapers(@Query("category") category: String, @Query("page") page: Int, @Query("perPage") perPage: Int): List<WallpaperItem>

    @GET("wallpapers/recommended")
    suspend fun getRecWallpapers(@Query("apiKey") apiKey: String, @Query("category") category: String, @Query("id") wallpaperID: String): List<WallpaperItem>

    @GET("appicons")
    suspend fun fetchAppIcons(@Query("apiKey") apiKey: String): List<AppIconModel>
}
