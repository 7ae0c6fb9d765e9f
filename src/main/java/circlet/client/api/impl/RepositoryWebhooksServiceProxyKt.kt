/*
 * Provides an extension that wraps an ApiService in a new RepositoryWebhooksServiceProxy on each
 * call.
 */
@file:JvmName("RepositoryWebhooksServiceProxyKt")

package circlet.client.api.impl

import circlet.client.api.RepositoryWebhooksService
import circlet.platform.client.ApiService

fun ApiService.repositoryWebhooksService() : RepositoryWebhooksService = RepositoryWebhooksServiceProxy(this)
