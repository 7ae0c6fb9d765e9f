/*
 * Applies a batch arena update to an observable map of channel items keyed by id, as one bulk
 * change: archived items are removed, and the others are put in, replacing the temporary entry
 * they supersede.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.isTemporary
import circlet.platform.client.BatchArenaUpdate
import runtime.reactive.ObservableMutableMap

class BatchRecordsViewFunction(
    private val ret: ObservableMutableMap<String, ChannelItemRecord>,
    private val comparator: Comparator<ChannelItemRecord>?
) : (BatchArenaUpdate) -> Unit {
    override fun invoke(update: BatchArenaUpdate) {
        ret.bulk {
            // Records that are not channel items are skipped. With a comparator, records are
            // applied in its order, so for two records with the same id the later one wins.
            update.records
                .filterIsInstance<ChannelItemRecord>()
                .let { if (comparator != null) it.sortedWith(comparator) else it }
                .forEach {
                    // drop archived messages
                    if (it.archived) {
                        ret.remove(it.id)
                    } else {
                        // remove the temporary message stored under this record's temporaryId
                        if (!it.isTemporary && it.temporaryId != null) {
                            ret.remove(it.temporaryId!!)
                        }
                        ret.put(it.id, it)
                    }
                }
        }
    }
}
