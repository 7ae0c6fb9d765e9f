/*
 * Extension helpers that pair a Location with a title; `withLocation` keeps the existing title and
 * replaces the location.
 */
@file:JvmName("PlatformNavigatorKt")

package circlet.platform.api

import runtime.routing.Location

fun PresentableLocation.withLocation(location: Location): PresentableLocation {
    return PresentableLocation(location, title)
}

fun Location.presentable(title: String): PresentableLocation {
    return PresentableLocation(this, title)
}
