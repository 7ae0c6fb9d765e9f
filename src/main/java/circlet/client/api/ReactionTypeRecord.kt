/*
 * Holds one reaction type: its data, who provided it, when it was added, and an optional order.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.serialization.ApiSerializable

/**
 * By default, arenaId is ReactionTypesArena.prefix, which ties these records to that arena.
 */
@ApiSerializable
public data class ReactionTypeRecord(
    override val id: String,
    override val archived: Boolean,
    val data: ReactionData,
    val provider: CPrincipal,
    val addedAt: JodaDate,
    val order: Int?,
    override val temporaryId: String? = null,
    override val arenaId: String = ReactionTypesArena.prefix
) : ARecord
