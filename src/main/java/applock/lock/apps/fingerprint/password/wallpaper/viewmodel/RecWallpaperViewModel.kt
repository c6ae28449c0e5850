/*
 * Loads wallpapers related to a category and wallpaper id. It returns a LiveData that emits
 * LOADING, then either SUCCESS with the raw API result or ERROR with the exception's message.
 */
package applock.lock.apps.fingerprint.password.wallpaper.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import applock.lock.apps.fingerprint.password.data.Resource
import applock.lock.apps.fingerprint.password.repository.WallpaperRepository
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient
import applock.lock.apps.fingerprint.password.utils.Status
import kotlinx.coroutines.Dispatchers

class RecWallpaperViewModel(private val repository: WallpaperRepository) : ViewModel() {

    fun getRecWallpapers(cat:String,wallpaperID:String): LiveData<Resource<Any>> {
        val apiKey = "YOUR_API_KEY"
        // Each call builds a new LiveData, and its block runs on the IO dispatcher once an
        // observer becomes active.
        return liveData(Dispatchers.IO) {
            emit(Resource(Status.LOADING, null, null))

            try {
                val api = RetrofitClient.api
                emit(Resource(Status.SUCCESS, api.getRecWallpapers(apiKey,cat,wallpaperID), null))
            } catch (e: Exception) {
                // A null exception message falls back to a generic text, so ERROR always carries a
                // message.
                emit(Resource(Status.ERROR, null, e.message ?: "Error Occurred!"))
            }
        }
    }
}
