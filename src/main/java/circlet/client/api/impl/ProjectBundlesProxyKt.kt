/*
 * Each call wraps the ApiService in a new ProjectBundlesProxy, so its version registration runs
 * again.
 */
@file:JvmName("ProjectBundlesProxyKt")

package circlet.client.api.impl

import circlet.client.api.ProjectBundles
import circlet.platform.client.ApiService

fun ApiService.projectBundles(): ProjectBundles {
    return ProjectBundlesProxy(this)
}
