/*
 * Builds a TD_LocationMapPoint for the given ids with two zero numbers, a KDateTime made from an
 * empty string, and nulls elsewhere.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.TD_LocationMapPoint
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.KDateTime

internal object TdLocationMapPointTombstone : (String, String, CallContext) -> ARecord {

    /**
     * id leads the eight positional arguments and arenaId ends them; context is not read.
     */
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord =
        TD_LocationMapPoint(
            id,
            null,
            0,
            0,
            KDateTime(""),
            null,
            null,
            arenaId
        )
}
