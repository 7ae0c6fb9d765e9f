/*
 * Principal details given only by a name and an email address.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CUserWithEmailPrincipalDetails(
    val name: String,
    val email: String
) : CPrincipalDetails
