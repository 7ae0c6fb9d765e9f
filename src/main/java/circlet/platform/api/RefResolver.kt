/*
 * Turns refs into records: a non-suspending lookup, plus suspending single and batch variants that
 * may fetch.
 */
package circlet.platform.api

interface RefResolver {
    fun <T : ARecord> resolveRef(ref: Ref<out T>): T?

    suspend fun <T : ARecord> resolveRefOrFetch(ref: Ref<out T>, acceptUnresolved: Boolean = false): T?

    suspend fun <T : ARecord> resolveRefsOrFetch(refs : List<Ref<out T>>, acceptUnresolved: Boolean = false)
}
