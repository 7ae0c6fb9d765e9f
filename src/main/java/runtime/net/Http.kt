/*
 * Sends HTTP requests through one lazily created ktor client and turns the replies into XHResponse
 * values or plain strings. Form posts and generic calls pass a request-building lambda to
 * ktorClientRequest, which reads status and body text and rewraps any failure as XHRException.
 * Every get and call overload ends in the call taking HttpMethod and timeout, which enforces the
 * timeout cap. The two uploadFile methods send a PUT with a bearer token and return the response
 * body as a String.
 */
package runtime.net

import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.takeFrom

/**
 * Low level http implementation. Defaults to ktor.
 */

object Http {
  /**
   * Built by createHttpClient on first access, then shared by every request made through this
   * object.
   */
  internal val httpClient: HttpClient by lazy {
    createHttpClient()
  }

  var engineFactory: HttpClientEngineFactory<*>? = null

  /**
   * 1000 * 60 * 3 = 180000; call rejects any larger timeout, while exactly 180000 is accepted.
   */
  const val maxSocketTimeout = 1000 * 60 * 3

  @JsName("post")
  suspend fun doFormPost(url: String, formParameters: Map<String, String>, headers: Map<String, String>): XHResponse {
    return ktorClientRequest { doFormPostRequest(formParameters, url, headers) }
  }

  suspend fun uploadFile(url: String, content: ByteArray, contentType: ContentType, accessToken: String): String {
    val builder = HttpRequestBuilder()

    // takeFrom(url) below overwrites these URL parts with the parsed url string.
    builder.url(
      scheme = "http", host = "localhost", port = 0, path = "/"
    )
    builder.method = HttpMethod.Put
    with(builder) {
      body = EmptyContent
      this.url.takeFrom(url)
      body = ByteArrayContent(content, contentType = contentType)
      bearerAuthorization(accessToken)
    }
    // Binds the request to the shared client so it runs with that client's configuration.
    val httpStatement = HttpStatement(builder, httpClient)
    // execute { } completes the response after the block, even when reading the body throws.
    return httpStatement.execute { execute ->
      val result = execute.call.receive<String>()
      result
    }
  }

  suspend fun uploadFile(url: String, content: OutgoingContent, accessToken: String): String {
    val builder = HttpRequestBuilder()

    builder.url(
      scheme = "http", host = "localhost", port = 0, path = "/"
    )
    builder.method = HttpMethod.Put
    with(builder) {
      body = EmptyContent
      this.url.takeFrom(url)
      body = content
      bearerAuthorization(accessToken)
    }
    val httpStatement = HttpStatement(builder, httpClient)
    return httpStatement.execute { execute ->
      val result = execute.call.receive<String>()
      result
    }
  }

  /**
   * Adds the header "Authorization: Bearer <token>"; both uploads use it.
   */
  private fun HttpRequestBuilder.bearerAuthorization(token: String) {
    this.header(HttpHeaders.Authorization, "Bearer $token")
  }

  @JsName("get1")
  suspend fun get(url: String): XHResponse {
    return call(HttpMethod.Get, url)
  }

  suspend fun get(url: String, timeout: Long, headers: Map<String, String>? = null): XHResponse {
    return call(HttpMethod.Get, url, timeout, headers)
  }

  @JsName("call2")
  suspend fun call(method: String, url: String): XHResponse {
    return call(HttpMethod.parse(method), url)
  }

  @JsName("call1")
  suspend fun call(method: String, url: String, timeout: Long, headers: Map<String, String>? = null): XHResponse {
    return call(HttpMethod.parse(method), url, timeout, headers)
  }

  @JsName("get0")
  suspend fun get(url: String, headers: Map<String, String>? = null): XHResponse {
    return call(HttpMethod.Get, url, headers)
  }

  @JsName("call5")
  suspend fun call(method: HttpMethod, url: String, headers: Map<String, String>? = null): XHResponse {
    // Without an explicit timeout, 1000L * 30 = 30000 is used.
    return call(method, url, 1000L * 30, headers)
  }

  @JsName("call6")
  suspend fun call(method: HttpMethod, url: String, timeout: Long, headers: Map<String, String>? = null): XHResponse {
    // For example, a timeout of 200000 throws here before any request is built or sent.
    if (timeout > maxSocketTimeout)
      throw IllegalArgumentException("Socket timeout is limited to $maxSocketTimeout")
    return ktorClientRequest { callRequest(timeout, url, method, headers) }
  }

  private suspend fun ktorClientRequest(body: suspend () -> HttpResponse): XHResponse {
    try {
      val response = body.invoke()
      val description = response.status.description
      val responseText = response.readText()
      // The numeric status is narrowed to Short; codes such as 200 or 404 fit without change.
      return XHResponse(response.status.value.toShort(), description, responseText)
    } catch (e: Exception) {
      // Failures from the request and from reading the body both end up here, with the original
      // exception kept as the cause.
      throw XHRException(e.localizedMessage, e)
    }
  }
}
