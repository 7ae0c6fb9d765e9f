/*
 * Unfurl payload that points at an application through a Ref to ES_App.
 */
package circlet.client.api.apps

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

import platform.common.UnfurlDetails

@ApiSerializable
data class UnfurlDetailsApplication(
    val app: Ref<ES_App>
) : UnfurlDetails
