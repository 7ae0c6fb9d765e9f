/*
 * Gives any ApiService a TestServices client, building a new TestServicesProxy on each call.
 */
@file:JvmName("TestServicesProxyKt")

package circlet.client.api.impl

import circlet.client.api.TestServices
import circlet.platform.client.ApiService

fun ApiService.testServices(): TestServices = TestServicesProxy(this)
