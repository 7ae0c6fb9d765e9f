/*
 * Describes one menu extension of an application: the application's name, optional icon and id,
 * plus the extension's name and optional description.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ApplicationMenuDetails(
    val applicationName: String,
    val applicationIcon: String?,
    val applicationId: String,
    val name: String,
    val description: String?
)
