/*
 * Principal details that name an application by reference, marked for API serialization.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CApplicationPrincipalDetails(val app: Ref<ES_App>) : CPrincipalDetails
