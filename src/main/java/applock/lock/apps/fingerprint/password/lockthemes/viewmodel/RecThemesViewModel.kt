/*
 * Exposes a one-shot fetch of recommended themes as LiveData. Each call builds a new LiveData
 * whose block runs on the IO dispatcher once observed. It sends the injected JSON body through the
 * API and emits a loading state first, then success or error.
 */
package applock.lock.apps.fingerprint.password.lockthemes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import applock.lock.apps.fingerprint.password.api.RetrofitApi
import applock.lock.apps.fingerprint.password.data.Resource
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers

class RecThemesViewModel(
    private val themeInterface: RetrofitApi,
    private val jsonObject: JsonObject
) :
    ViewModel() {

    fun getRecThemes() = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val response = themeInterface.getRecThemes(jsonObject)
            emit(Resource.success(data = response))
        } catch (ex: Exception) {
            // Uses a fixed message when the exception carries none.
            emit(Resource.error(data = null, message = ex.message ?: "Error Occurred!"))
        }
    }


}
