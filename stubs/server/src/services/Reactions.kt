package circlet.stubs.server

import circlet.client.api.ReactionTypeRecord
import circlet.client.api.ReactionTypesArena
import circlet.client.api.Reactions
import circlet.platform.api.Ref

/** The reaction types of the data file, in their order; a query keeps those whose name holds it. */
class ReactionTypes(private val store: Store) : Reactions by notServed() {
    override suspend fun reactionTypes(query: String): Array<Ref<ReactionTypeRecord>>? =
        store.records(ReactionTypesArena.prefix).map { it as ReactionTypeRecord }.filter { it.data.name.contains(query, ignoreCase = true) }
            .sortedBy { it.order }.map { Ref<ReactionTypeRecord>(it.id, it.arenaId) }.toTypedArray()
}
