/*
 * A named sidebar entry with an enabled flag, serializable for API use.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

import platform.common.Serializable

@ApiSerializable
@Serializable
data class ProjectSidebarItem(val name: String, val isEnabled: Boolean)
