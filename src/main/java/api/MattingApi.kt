package api

/**
 * The one-key matting service. Its address comes from the app's configuration; nothing is built
 * in, so until it is set the request fails like an unreachable server.
 */
object MattingApi {
    @JvmStatic
    var baseUrl: String = ""

    fun requestUrl(): String = baseUrl
}
