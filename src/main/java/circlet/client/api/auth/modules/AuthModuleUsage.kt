/*
 * Serializable pair of an auth module reference and its count of profiles.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class AuthModuleUsage(
    val authModule : Ref<ES_AuthModule>,
    val profiles : Int
)
