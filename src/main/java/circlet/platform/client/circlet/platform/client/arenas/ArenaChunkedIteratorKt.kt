/*
 * Extension that gives arena-grouped chunking of a ref list, by default in chunks of 100 with 10%
 * overflow.
 */
@file:JvmName("ArenaChunkedIteratorKt")

package circlet.platform.client.circlet.platform.client.arenas

import circlet.platform.api.Ref

fun List<Ref<*>>.chunkedIterator(chunkSize: Int = 100, thresholdPercent: Double = 0.1): Iterator<List<Ref<*>>> {
    return ArenaChunkedIterator(this, chunkSize, thresholdPercent)
}
