/*
 * Principal details for a built-in service, identified only by name.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CBuiltInServicePrincipalDetails(val name: String) : CPrincipalDetails
