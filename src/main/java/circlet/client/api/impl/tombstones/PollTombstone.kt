/*
 * Builds a PollRecord for the given arena and id, with every other field set to a fixed default:
 * an empty string, false flags, zero, nulls and an empty list.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.PollRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object PollTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The third argument is a reference made from the registry's tombstone selector for
        // TD_MemberProfile, not from a real profile id.
        val r: PollRecord = PollRecord(
                arenaId,
                id,
                context.createRefFromSelector(context.registry.tombstoneSelector(TD_MemberProfile::class)),
                "",
                false,
                0,
                false,
                false,
                false,
                false,
                false,
                null,
                listOf(),
                null
            )

        return r
    }
}
