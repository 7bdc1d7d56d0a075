/*
 * Builds a Retrofit service proxy for Interface that decodes JSON with Gson and resolves request
 * paths against Pengaturan.BACKEND_URL.
 */
package acr.browser.lightning.network

import acr.browser.lightning.Pengaturan
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Api {
    /**
     * Each call builds a new Retrofit instance and proxy, and nothing is cached between calls.
     */
    fun create(): Interface {
        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(Pengaturan.BACKEND_URL)
                .build()
        return retrofit.create(Interface::class.java)
    }
}
