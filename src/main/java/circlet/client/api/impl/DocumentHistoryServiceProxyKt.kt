/*
 * Adds an extension that wraps any ApiService in a new DocumentHistoryService proxy.
 */
@file:JvmName("DocumentHistoryServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.DocumentHistoryService
import circlet.platform.client.ApiService

fun ApiService.documentHistoryService(): DocumentHistoryService {
    return DocumentHistoryServiceProxy(this)
}
