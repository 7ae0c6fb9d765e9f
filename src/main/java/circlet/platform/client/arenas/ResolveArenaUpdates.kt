/*
 * Builds a Resolver over the selectors of the update records, resolves the given refs against the
 * client arena with trace "updates", and returns the resolver.
 */
package circlet.platform.client.arenas

import circlet.platform.api.Ref
import circlet.platform.api.selector
import circlet.platform.client.Resolver
import circlet.platform.client.ResolvedRecord

internal suspend fun resolveArenaUpdates(arena: ClientArenaImpl, records: List<ResolvedRecord>, refs: Set<Ref<*>>): Resolver {
    val resolver = Resolver(arena.client.arena, records.map { it.record.selector })
    resolver.resolve(refs, trace = "updates")
    return resolver
}
