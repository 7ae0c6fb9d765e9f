package circlet.stubs.server

import circlet.client.api.ProfileIdentifier
import circlet.client.api.td.TD_WorkingDays
import circlet.client.api.td.WorkingDays
import runtime.batch.Batch
import runtime.batch.BatchInfo

/** The members' working-day schedules of the data file. */
class Schedules(private val store: Store, private val memberId: String) : WorkingDays by notServed() {
    override suspend fun workingDays(profile: ProfileIdentifier, batchInfo: BatchInfo): Batch<TD_WorkingDays> {
        val id = requireNotNull(store.member(profile, memberId)) { "No profile $profile" }.id
        val schedules = store.workingDays[id].orEmpty()
        val offset = batchInfo.offset?.toIntOrNull() ?: 0
        val page = schedules.drop(offset).take(batchInfo.batchSize)
        return Batch((offset + page.size).toString(), schedules.size, page)
    }
}
