/*
 * Serializable hit details that point at a team through a typed reference.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TeamHitDetails(val ref: Ref<TD_Team>) : EntityHitDetails
