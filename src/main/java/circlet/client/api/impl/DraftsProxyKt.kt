/*
 * Adds a drafts() extension that wraps an ApiService in a DraftsProxy.
 */
@file:JvmName("DraftsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Drafts
import circlet.platform.client.ApiService

fun ApiService.drafts(): Drafts {
    return DraftsProxy(this)
}
