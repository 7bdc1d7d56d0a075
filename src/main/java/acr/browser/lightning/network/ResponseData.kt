/*
 * One row of the backend's JSON array; property names match its keys exactly.
 */
package acr.browser.lightning.network

data class ResponseData(
    val ipProxy: String?,
    val portproxy: Int,
    val userproxy: String?,
    val passproxy: String?,
    val newApp: String?,
    val targetapp: String?
)
