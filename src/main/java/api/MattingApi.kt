/*
 * Reads the matting service address from a system property on every access. requestUrl returns
 * that address unchanged, with no path appended.
 */
package api

/**
 * The one-key matting service. Its address is the setting liveling.matting.url (a system property);
 * nothing is built in, so until it is set the request fails like an unreachable server.
 */
object MattingApi {
    val baseUrl: String get() = System.getProperty("liveling.matting.url") ?: ""

    fun requestUrl(): String = baseUrl
}
