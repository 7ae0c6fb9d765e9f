/*
 * Sends one HTTP request with the given method and optional headers through the shared
 * Http.httpClient and returns the response, cancelling the call if it runs past the time limit.
 */
package runtime.net

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.withTimeout

suspend fun callRequest(timeOut : Long, url : String, httpMethod: HttpMethod, headers : Map<String,Any>?): HttpResponse {        
    // The limit is in milliseconds and covers both building and executing the request; exceeding
    // it throws a TimeoutCancellationException instead of returning.
    val response = withTimeout(timeOut, block = {
        val client = Http.httpClient
        HttpStatement(HttpRequestBuilder().apply { this.url(url); 
        this.method = httpMethod;
        headers?.forEach { key, value ->
            this.header(key, value)
        }            
        }, client).execute()
    })
    return response
}
