package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

/**
 * Represent team in unfurling
 */
@ApiSerializable
data class UnfurlDetailsTeam(
        val team: Ref<TD_Team>
) : UnfurlDetails
