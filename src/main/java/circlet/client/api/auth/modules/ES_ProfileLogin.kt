/*
 * Serializable link between a login identifier and its auth module, with details and optional
 * access.
 */
package circlet.client.api.auth.modules

import circlet.platform.api.AccessRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ES_ProfileLogin(
    val identifier: String,
    val authModule: Ref<ES_AuthModule>,
    val details: ES_ProfileLoginDetails,
    val access: AccessRecord?
)
