/*
 * Takes a batch of contact records from the arena and replaces the reader list's elements with
 * them, merged against an empty list, then sorted and filtered. The update runs on the Ui
 * dispatcher under the list's mutex.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui

class ArenaRecordsReceiver(private val readerList: ChannelReaderList) : (Lifetime, List<ChatContactRecord>) -> Unit {
    override fun invoke(lt: Lifetime, records: List<ChatContactRecord>) {
        with(readerList) {
            if (ChannelReaderList.log.isTraceEnabled) {
                ChannelReaderList.log.trace("$name ${records.size} records from arena received, hash=$${records.hashCode()} ")
            }

            lt.launch(Ui) {
                mutex.withLock {
                    // Checked inside the lock because the lifetime can end between launch and
                    // getting the mutex, and then the update is dropped.
                    if (!lt.isTerminated) {
                        elements.value = sortAndFilter(merge(records, emptyList()))
                    }
                }
            }
        }
    }
}
