/*
 * Splits a list of refs into chunks grouped by arena, in ascending arena id order, so that one
 * arena's refs stay together where possible. next() fills each chunk from the current arena's
 * remaining refs. currArena and currRefInArena act as the cursor, and moveToNextArena advances it.
 * A whole remaining arena may overflow the chunk by up to threshold.
 */
package circlet.platform.client.circlet.platform.client.arenas

import circlet.platform.api.Ref
import kotlin.math.min

internal class ArenaChunkedIterator(
    list: List<Ref<*>>,
    private val chunkSize: Int,
    thresholdPercent: Double = 0.1
) : Iterator<List<Ref<*>>> {
    private val all = list.groupBy { it.arenaId }.entries.sortedBy { it.key }
    /**
     * This is the extra room a chunk may take to keep an arena whole, truncated to an Int:
     * chunkSize 100 at 0.1 gives 10.
     */
    private val threshold = (chunkSize * thresholdPercent).toInt()

    private var currArena = 0
    private var currRefInArena = 0
    override fun hasNext() = currArena < all.size && currRefInArena < all[currArena].value.size

    override fun next(): List<Ref<*>> {
        if (!hasNext()) throw NoSuchElementException()

        val result = ArrayList<Ref<*>>()
        var vacant = chunkSize

        fun append(tail: List<Ref<*>>) {
            result += tail
            vacant -= tail.size
        }
        while (hasNext() && vacant > 0) {
            val tail = currentRefsTail()
            // With chunkSize 100 and threshold 10, an arena of 105 refs goes whole into one chunk
            // of 105.
            if (tail.size <= vacant + threshold) {
                // tail small enough
                append(tail)
                moveToNextArena()
                continue
            }

            // For example, after 95 refs vacant is 5. A next arena of 20 exceeds 15, so the chunk
            // ends at 95 and that arena starts the next chunk.
            if (vacant < threshold) {
                // chunk has too little room left, continue this arena in the next chunk
                return result
            }

            // arena does not fit, use as many as we can
            val tailHead = tail.subList(0, min(vacant, tail.size))
            append(tailHead)
            currRefInArena += tailHead.size

            if (currRefInArena >= currentRefs().size)
                moveToNextArena()
        }
        return result
    }

    private fun moveToNextArena() {
        currArena++
        currRefInArena = 0
    }

    private fun currentRefsTail() = currentRefs().let { it.subList(currRefInArena, it.size) }

    private fun currentRefs() = all[currArena].value
}
