/*
 * Each call wraps the ApiService in a new ProfilesProxy that implements Profiles.
 */
@file:JvmName("ProfilesProxyKt")

package circlet.client.api.impl

import circlet.client.api.td.Profiles
import circlet.platform.client.ApiService

fun ApiService.profiles(): Profiles {
    return ProfilesProxy(this)
}
