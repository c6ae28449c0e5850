/*
 * One shared API client whose server address can be changed at run time.
 */
package applock.lock.apps.fingerprint.password.retrofit

import applock.lock.apps.fingerprint.password.api.RetrofitApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /** The content server's address: a setting, localhost unless set. */
    var baseUrl = "http://localhost:8080/"
        set(value) {
            field = value
            // Because api is rebuilt here, later reads of api reach the new address, while an api
            // captured earlier keeps the old one. Retrofit requires the URL to end in a slash.
            api = create(value)
        }

    var api: RetrofitApi = create(baseUrl)
        private set

    private fun create(url: String): RetrofitApi = Retrofit.Builder().baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitApi::class.java)
}
