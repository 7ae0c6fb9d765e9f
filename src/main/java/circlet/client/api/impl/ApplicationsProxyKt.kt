/*
 * Exposes an ApplicationsProxy-backed Applications client on any ApiService.
 */
@file:JvmName("ApplicationsProxyKt")

package circlet.client.api.impl

import circlet.client.api.apps.Applications
import circlet.platform.client.ApiService

fun ApiService.applications(): Applications = ApplicationsProxy(this)
