/*
 * Serializable contact result with a match value, an email, a profile reference, an optional
 * location reference and a starred flag.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class GoToEverythingContactData(
    val match : Int,
    val email : String,
    val profile : Ref<TD_MemberProfile>,
    val location : Ref<ProfileLocationsRecord>?,
    val starred: Boolean
)
