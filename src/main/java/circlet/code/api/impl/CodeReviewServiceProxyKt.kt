/*
 * Adds an extension that wraps an ApiService in a CodeReviewServiceProxy, exposed as
 * CodeReviewService.
 */
@file:JvmName("CodeReviewServiceProxyKt")

package circlet.code.api.impl

import circlet.code.api.CodeReviewService
import circlet.platform.client.ApiService

fun ApiService.codeReviewService(): CodeReviewService = CodeReviewServiceProxy(this)
