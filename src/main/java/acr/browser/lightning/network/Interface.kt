/*
 * Retrofit interface for the backend, returning its data.json list.
 */
package acr.browser.lightning.network

import retrofit2.Call
import retrofit2.http.GET

interface Interface {
    /**
     * Resolved against the Retrofit base URL. In the tests, every path except /ads.json gets the
     * backend's reply.
     */
    @GET("data.json")
    fun getData(): Call<List<ResponseData>>
}
