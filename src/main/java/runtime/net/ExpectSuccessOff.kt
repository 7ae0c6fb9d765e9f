package runtime.net

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig

/**
 * Every client built by DefaultHttpClientFactory gets this config block.
 */
internal val ExpectSuccessOff : HttpClientConfig<HttpClientEngineConfig>.() -> Unit = {
  expectSuccess = false // don't throw exceptions for error codes
}
