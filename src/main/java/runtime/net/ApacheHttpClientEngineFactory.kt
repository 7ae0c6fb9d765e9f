/*
 * Creates Ktor engines backed by Apache, with named client threads and default timeouts.
 */
package runtime.net

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.apache.Apache
import runtime.NamedThreadFactory

class ApacheHttpClientEngineFactory : HttpClientEngineFactory<HttpClientEngineConfig> {

    override fun create(block: HttpClientEngineConfig.() -> Unit): HttpClientEngine = Apache.create {

        customizeClient {
            setThreadFactory(NamedThreadFactory("runtime.net.Http", true))
        }

        // Values are milliseconds: three minutes for socket reads, thirty seconds each to connect
        // or to obtain a pooled connection.
        socketTimeout = 180000
        connectTimeout = 30000
        connectionRequestTimeout = 30000

        // Runs last, so the caller's settings override these defaults.
        block()
    }
}
