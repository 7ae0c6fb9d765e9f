/*
 * Builds Ktor clients on Http.engineFactory or, when null, an Apache engine, with ExpectSuccessOff
 * applied.
 */
package runtime.net

import io.ktor.client.HttpClient

internal object DefaultHttpClientFactory: () -> HttpClient {
  override fun invoke(): HttpClient = HttpClient(Http.engineFactory ?: ApacheHttpClientEngineFactory(), ExpectSuccessOff)
}

internal fun createHttpClient(): HttpClient = DefaultHttpClientFactory()
