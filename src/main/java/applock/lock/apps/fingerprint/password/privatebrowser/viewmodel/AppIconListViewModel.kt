/*
 * Fetches app icons for an API key on the IO dispatcher and exposes the outcome as LiveData.
 * Observers see a loading state first, then either success with the fetched data or an error
 * message.
 */
package applock.lock.apps.fingerprint.password.privatebrowser.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import applock.lock.apps.fingerprint.password.data.Resource
import applock.lock.apps.fingerprint.password.repository.AppRepository
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient
import applock.lock.apps.fingerprint.password.utils.Status
import kotlinx.coroutines.Dispatchers

class AppIconListViewModel(
    val repository: AppRepository
) : ViewModel() {

    fun getAppIconList(
        apiKey: String
    ) =
        liveData(Dispatchers.IO) {
            // Emitted before the network call, so observers can show progress while it runs.
            emit(Resource(Status.LOADING, null, null))
            try {

                val appIcons = RetrofitClient.api.fetchAppIcons(apiKey)

                emit(Resource(Status.SUCCESS, appIcons, null))

            } catch (e: Exception) {
                // An exception with a null message falls back to a fixed text, so the error state
                // always carries a message.
                emit(Resource(Status.ERROR, null, e.message ?: "Error Occurred!"))
            }

        }

}
