/*
 * Wraps a ref list as an Iterable, so each call to iterator() starts a fresh pass of arena-grouped
 * chunks.
 */
package circlet.platform.client.circlet.platform.client.arenas

import circlet.platform.api.Ref

class ResolveRefsRequests(
    private val refs: List<Ref<*>>,
    private val chunkSize: Int = 100,
    private val thresholdPercent: Double = 0.1
) : Iterable<List<Ref<*>>> {
    override fun iterator() = refs.chunkedIterator(chunkSize, thresholdPercent)
}
