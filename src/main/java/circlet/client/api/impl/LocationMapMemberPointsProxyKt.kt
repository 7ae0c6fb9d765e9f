/*
 * Gives ApiService an extension that wraps it in a new LocationMapMemberPointsProxy on every call.
 */
@file:JvmName("LocationMapMemberPointsProxyKt")

package circlet.client.api.impl

import circlet.client.api.td.LocationMapMemberPoints
import circlet.platform.client.ApiService

fun ApiService.locationMapMemberPoints() : LocationMapMemberPoints = LocationMapMemberPointsProxy(this)
