/*
 * Adapts an OkHttp web socket to the WebSocket interface, acting as its own OkHttp listener.
 * OkHttp callbacks hop onto the ui dispatcher through GlobalScope, where connectState is updated
 * and the wrapped listener is called, so listener code runs there. Outgoing text, binary and JSON
 * messages map onto OkHttp frames.
 */
package runtime.net

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import runtime.json.jsonElement
import runtime.json.text
import runtime.ui

private val log: KLogger = KLoggers.logger()

class JvmWebSocket(
  client: OkHttpClient,
  request: Request,
  private val listener: WebSocketListener
) : okhttp3.WebSocketListener(), WebSocket {
  var stt = WebSocketState.CLOSED
  // Opening starts as the object is built, with this object as the OkHttp listener.
  val ws = client.newWebSocket(request, this)

  override val connectState: WebSocketState get() = stt

  override fun send(message: WebSocketMessage) {
    when (message) {
      is WebSocketTextMessage   -> ws.send(message.message)
      is WebSocketBinaryMessage -> ws.send(ByteString.of(*message.message))
      is WebSocketJsonMessage   -> ws.send(message.json.text())
    }
  }

  override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
    // Every text frame is parsed as JSON, on the OkHttp thread, before the hop to ui.
    val json = jsonElement(text)
    GlobalScope.launch(ui) { listener.onMessage(this@JvmWebSocket, WebSocketJsonMessage(json)) }
  }

  override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
    GlobalScope.launch(ui) { listener.onMessage(this@JvmWebSocket, WebSocketBinaryMessage(bytes.toByteArray())) }
  }

  override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
    log.trace(t) { "native web socket received onFailure" }
    GlobalScope.launch(ui) {
      stt = WebSocketState.CLOSED
      // With a response, its status code goes to onFailure; without one, the socket is closed and
      // the listener is told the connection ended.
      if (response != null) {
        listener.onFailure(this@JvmWebSocket, response.code)
      } else {
        close()
        listener.onConnectionClosed(this@JvmWebSocket)
      }
    }
  }

  override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
    log.trace { "native web socket received onClosed, $code $reason" }
    GlobalScope.launch(ui) {
      stt = WebSocketState.CLOSED
      listener.onConnectionClosed(this@JvmWebSocket)
    }
  }

  // Only logs; the state stays as it is until onClosed.
  override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
    log.trace { "native web socket received onClosing, $code $reason" }
  }

  override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
    log.trace { "native web socket received onOpen" }
    GlobalScope.launch(ui) {
      stt = WebSocketState.OPEN
      listener.onConnectionOpen(this@JvmWebSocket)
    }
  }

  override fun close() {
    log.trace { "closing native web socket" }
    // Code 1000 is the normal-closure status, sent without a reason.
    ws.close(1000, null)
  }

  override fun cancel() {
    log.trace { "cancelling native web socket" }
    // Drops the connection at once, without a closing handshake.
    ws.cancel()
  }
}
