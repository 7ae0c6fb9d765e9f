/*
 * Records which properties are read while a frame runs. frameAccess pushes a bucket onto a stack,
 * and trackAccess subscribes the innermost bucket's onChange to the source. untrack pauses that
 * bucket around an action. Subscriptions live as long as the bucket's lifetime.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import runtime.async.EmptyAnnotation

/** Tracks only synchronous changes */
@EmptyAnnotation
object CellTracker {
    private val stack = mutableListOf<CacheBucket>()
    private fun currentBucket() = stack.lastOrNull()

    class CacheBucket(
        val onChange: (Any?) -> Unit,
        val lifetime: Lifetime,
        /** while set, accesses are not tracked into this bucket */
        var isPaused: Boolean = false
    ) {
        // Takes the value from a shared counter, so buckets created one after another get distinct
        // ids, which the pop check in frameAccess compares.
        val id = num++
        @EmptyAnnotation
        companion object {
            var num: Int = 0
        }
    }

    fun <T> trackAccess(property: Property<out T>, canUseOutsideOfFrameAccess: Boolean = false) {
        trackAccess(property, property.skip(1), canUseOutsideOfFrameAccess)
    }

    fun <T> trackAccess(trackable: Any?, source: Source<out T>, canUseOutsideOfFrameAccess: Boolean = false) {
        DevCellTrackerChecks.suspendRenderInProcessChecks {
            val bucket = currentBucket()
            // With no bucket, the read happens outside any frame and is not recorded.
            if (bucket != null && !bucket.isPaused) {
                source.forEach(bucket.lifetime) {
                    bucket.onChange(trackable)
                }
            }
        }
    }

    fun <T> untrack(action: () -> T): T {
        val bucket = currentBucket()
        bucket?.let { it.isPaused = true }
        val res = action()
        bucket?.let { it.isPaused = false }
        return res
    }

    fun <T> frameAccess(lifetime: Lifetime, onChange: (Any?) -> Unit, action: () -> T): T {
        val bucket = CacheBucket(onChange, lifetime)
        try {
            stack.add(bucket)
            return action()
        } finally {
            // Pops the top bucket; an id other than this frame's means nested frames were not
            // unwound in order, so it fails.
            val poppedBucket = stack.removeAt(stack.lastIndex)
            if (bucket.id != poppedBucket.id) error("Stack corrupted")
        }
    }

}
