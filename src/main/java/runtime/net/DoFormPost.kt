/*
 * Encodes string parameters as a URL-encoded form and posts it with the shared Http.httpClient,
 * returning the response; unlike callRequest, no timeout is applied.
 */
package runtime.net

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder

suspend fun doFormPostRequest(formParameters : Map<String,String?>, url: String, headers : Map<String,String?>): HttpResponse {
    val formParams = ParametersBuilder()
    // Null-valued entries are dropped, so {"a" to "1", "b" to null} sends only a=1.
    formParameters.forEach { key, value -> if(value != null) formParams.append(key, value) }
    val form = formParams.build()
    val client = Http.httpClient

        return HttpStatement(
            HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // FormDataContent sends the built parameters as an
                // application/x-www-form-urlencoded body.
                body = FormDataContent(form)
                this.url(url)
                // A header whose value is null is not added by Ktor's header function.
                headers.forEach { key, value ->
                    this.header(key,value)
                }            
            }, client).execute()
            }
