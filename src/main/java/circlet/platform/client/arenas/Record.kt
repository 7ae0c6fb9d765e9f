/*
 * Gives the optimistic record first, else the server record; throws if neither exists.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord

class Record(val optimistic: ARecord?, val server: ServerRecord?) {
    fun value(): ARecord {
        return optimistic ?: server?.record ?: error("no value")
    }
}
