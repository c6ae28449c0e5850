/*
 * Fetches the category list from the server and publishes each stage of that request as a Resource
 * on one LiveData that screens observe. getCategoriesFromServer starts a coroutine in the view
 * model's scope. That coroutine checks connectivity, posts LOADING, calls the API and passes the
 * response to handleCategoriesResponse, which chooses SUCCESS or ERROR. Thrown exceptions are
 * caught and posted as ERROR too, so observers get a final state rather than a crash.
 */
package applock.lock.apps.fingerprint.password.wallpaper.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applock.lock.apps.fingerprint.password.R
import applock.lock.apps.fingerprint.password.data.Resource
import applock.lock.apps.fingerprint.password.model.CategoryModel
import applock.lock.apps.fingerprint.password.model.DataItem
import applock.lock.apps.fingerprint.password.repository.WallpaperRepository
import applock.lock.apps.fingerprint.password.retrofit.RetrofitClient
import applock.lock.apps.fingerprint.password.utils.AppUtils
import applock.lock.apps.fingerprint.password.utils.Status
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class CategoryViewModel(
    private val context: Context,
    private val repository: WallpaperRepository
) : ViewModel() {
    /**
     * Written only with postValue, so it can be set from the coroutine's thread; if several values
     * are posted before the main thread delivers them, only the last one reaches observers.
     */
    val categoriesLiveData = MutableLiveData<Resource<List<DataItem?>?>>()

    fun getCategoriesFromServer() {
        viewModelScope.launch {
            fetchCategories()
        }
    }

    private suspend fun fetchCategories() {
        try {
            // The connectivity check comes before LOADING, so when offline observers get
            // NO_INTERNET without a loading state first.
            if (AppUtils.isNetworkAvailable(context)) {
                categoriesLiveData.postValue(Resource(Status.LOADING, null, null))
                val response = RetrofitClient.api.getCategories()
                handleCategoriesResponse(response)
            } else {
                categoriesLiveData.postValue(Resource(Status.NO_INTERNET, null, context.getString(R.string.no_internet)))
            }
        } catch (e: Throwable) {
            // IOException means the request itself failed in transit; any other throwable, such as
            // a body that could not be parsed, is reported with the conversion error text.
            if (e is IOException) {
                categoriesLiveData.postValue(Resource(Status.ERROR, null, context.getString(R.string.network_error)))
            } else {
                categoriesLiveData.postValue(Resource(Status.ERROR, null, context.getString(R.string.conversion_error)))
            }
        }
    }

    private fun handleCategoriesResponse(response: Response<CategoryModel?>) {
        if (response.isSuccessful && response.body() != null) {
            val categoryModel = response.body()
            // A body whose status flag is false is reported with the HTTP status message, not with
            // any text from the body.
            if (categoryModel != null && categoryModel.status) {
                // An empty data list becomes an ERROR with a fixed message rather than a SUCCESS
                // with an empty list.
                if (categoryModel.data.isNotEmpty()) {
                    val result: List<DataItem?> = categoryModel.data
                    categoriesLiveData.postValue(Resource(Status.SUCCESS, result, null))
                } else categoriesLiveData.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        "No Data Found"
                    )
                )
            } else {
                categoriesLiveData.postValue(Resource(Status.ERROR, null, response.message()))
            }
        } else {
            // Reached for a non-2xx response or a missing body.
            categoriesLiveData.postValue(Resource(Status.ERROR, null, context.getString(R.string.network_error)))
        }
    }
}
