/*
 * Declares the suspending go-to search calls. Each takes a batch window and a query and returns
 * one typed batch of profiles, emails, teams, channels or recent chats, or null. Older calls stay
 * as deprecated forms that name their replacements. The options call fetches several kinds at once
 * as tagged batches.
 */
package circlet.client.api

import circlet.common.GotoContext
import runtime.batch.Batch
import runtime.batch.BatchInfo

interface FindEverything {
    @Deprecated("Left for compatibility use `gotoProfiles` instead")
    suspend fun profiles(batchInfo: BatchInfo, query: String): Batch<GoToEverythingProfileData>?

    suspend fun gotoProfiles(batchInfo: BatchInfo, query: String, starredIfEmpty: Boolean = false): Batch<GoToEverythingProfileData>?

    @Deprecated("Left for compatibility use `emails` instead")
    suspend fun profileEmails(batchInfo: BatchInfo, query: String): Batch<GoToEverythingContactData>?

    suspend fun emails(batchInfo: BatchInfo, query: String): Batch<GoToProfileEmailData>?

    @Deprecated("Left for compatibility use `gotoTeams` instead")
    suspend fun teams(batchInfo: BatchInfo, query: String): Batch<GoToEverythingTeamData>?

    suspend fun gotoTeams(batchInfo: BatchInfo, query: String, starredIfEmpty: Boolean = true): Batch<GoToEverythingTeamData>?

    @Deprecated("Left for compatibility use `chatChannels` instead")
    suspend fun channels(batchInfo: BatchInfo, query: String, publicOnly: Boolean): Batch<GoToEverythingChannelData>?

    suspend fun chatChannels(batchInfo: BatchInfo, query: String, settings: GoToChannelsQuerySettings): Batch<GoToEverythingChannelData>?

    suspend fun chatRecentPublicChannels(batchInfo: BatchInfo, query: String): Batch<GoToEverythingChannelData>?

    @Deprecated("Left for compatibility use `recents` instead")
    suspend fun recentChats(batchInfo: BatchInfo): Batch<GoToEverythingChannelReaderData>?

    suspend fun recents(batchInfo: BatchInfo, unreadOnly: Boolean): Batch<GoToEverythingChannelReaderData>?

    suspend fun options(types: List<GotoTypeBatchInfo>, query: String, explicitContext: GotoContext?, implicitContext: GotoContext?, batchSize: Int): List<GotoBatchWithTag>?

    suspend fun optionTags(): List<GoToTag>?
}

/**
 * Private maps to 8192 and Public to 4096, so a private item weighs twice a public one. The when
 * has no else branch, so a new Access value stops this from compiling until it gets a weight.
 */
fun M2.Access.weight(): Int {
    return when (this) {
        M2.Access.Private -> 8192
        M2.Access.Public -> 4096
    }
}
