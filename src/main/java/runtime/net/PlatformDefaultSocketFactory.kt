/*
 * Opens a JvmWebSocket per call on a fresh OkHttp client whose read timeout is zero, meaning none.
 */
package runtime.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object PlatformDefaultSocketFactory : WebSocketFactory {
  override fun createWebSocket(url: String, listener: WebSocketListener, headers: List<Pair<String, String>>): WebSocket {
    val client = OkHttpClient.Builder()
      .readTimeout(0, TimeUnit.MILLISECONDS)
      .build()
    val request = Request.Builder()
      .url(url)
      .apply {
        // header() replaces earlier values, so for a repeated name the last pair wins.
        headers.forEach { header(it.first, it.second) }
      }
      .build()

    return JvmWebSocket(client, request, listener)
  }
}
