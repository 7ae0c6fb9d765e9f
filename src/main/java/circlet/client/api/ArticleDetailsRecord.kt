/*
 * Serializable extension of an article with optional references to a meeting, teams, locations and
 * external entity info. Every reference is nullable, so callers must handle details that are
 * absent.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiOmit
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * The single team and location fields are deprecated in favour of the teams and locations lists.
 * Project is also deprecated, defaults to null and is marked HttpApiOmit.
 */
@ApiSerializable
class ArticleDetailsRecord(
    override val id: String,
    override val archived: Boolean,
    val event: Ref<MeetingRecord>?,
    @Deprecated("Deprecated in favour of teams")
    val team: Ref<TD_Team>?,
    @Deprecated("This field is no longer used.")
    @HttpApiOmit
    val project: PR_Project? = null,
    @Deprecated("Deprecated in favour of locations")
    val location: Ref<TD_Location>?,
    val teams: List<Ref<TD_Team>>?,
    val locations: List<Ref<TD_Location>>?,
    val externalEntityInfo: Ref<ExternalEntityInfoRecord>?,
    override val arenaId: String = arenaIdForExtRecord(ArticleDetailsArena, id)
) : ExtRecord<ArticleRecord> {
    /**
     * The getter has no backing field, so temporaryId is always null.
     */
    override val temporaryId: String? get() = null
}
