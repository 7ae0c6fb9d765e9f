/*
 * Wraps an ApiService in a CodeIssuesServiceProxy, exposing it as a CodeIssuesService.
 */
package circlet.code.api.impl

import circlet.code.api.CodeIssuesService
import circlet.platform.client.ApiService

fun ApiService.codeIssuesService(): CodeIssuesService {
    return CodeIssuesServiceProxy(this)
}
