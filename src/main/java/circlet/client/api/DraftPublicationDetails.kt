/*
 * Serializable pair of a used type and a list of publication details, both defaulting to null.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@Deprecated("[SPACE-10157] should be removed in scope of deploy routine (step 3)")
data class DraftPublicationDetails(val usedType: String? = null, val allPublicationDetails: List<PublicationDetails>? = null)
