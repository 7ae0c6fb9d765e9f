/*
 * Extension giving callers an Uploads backed by this ApiService.
 */
@file:JvmName("UploadsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Uploads
import circlet.platform.client.ApiService

fun ApiService.uploads(): Uploads = UploadsProxy(this)
