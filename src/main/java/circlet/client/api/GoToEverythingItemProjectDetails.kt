/*
 * Describes a project hit as GoToEverythingItemDetails, holding the project itself rather than a
 * Ref.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingItemProjectDetails(
    public val project: PR_Project,
    public val keyMatch: Boolean,
    public val nameMatch: Boolean,
    public val starred: Boolean
) : GoToEverythingItemDetails
