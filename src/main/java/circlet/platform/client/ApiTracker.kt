/*
 * Records RPC calls as Call entries in a bounded observable list and keeps a running summary of
 * their server statistics in briefServerStats. record builds a Call for every request but only
 * appends it when enable is set, and attaches ResolveStats only when enableResolveStats is set. A
 * finished call reports back through doneSuccessfully, which rebuilds the summary from the listed
 * calls. The seq counter, calls and briefServerStats are shared by all callers; list changes go
 * through Sync.exec on calls.
 */
package circlet.platform.client

import circlet.platform.api.Mark
import circlet.platform.api.ServerStats
import circlet.platform.api.UserTiming
import circlet.platform.api.services.ArenaResponse
import kotlinx.coroutines.withContext
import libraries.basics.Sync
import runtime.async.EmptyAnnotation
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.jsonObjectNode
import runtime.reactive.MutableProperty
import runtime.reactive.ObservableList
import runtime.reactive.ObservableMutableList
import runtime.reactive.mutableProperty

@EmptyAnnotation
object ApiTracker {

    private var seq: Int = 0

    class Call(val service: String, val method: String, val payload: JsonObject, val resolveStats: ResolveStats?) {
        /**
         * Keys rise in construction order, including calls that never reach the list.
         */
        val key = seq++

        val mark: Mark by lazy { UserTiming.start("RPC:$service/$method") }

        var stats: ServerStats? = null
        var response: JsonElement? = null
        var updates: Array<ArenaResponse.Update>? = null
        var resObj: Any? = null

        fun doneSuccessfully(
            _stats: ServerStats?,
            _response: JsonElement,
            _updates: Array<ArenaResponse.Update>?,
            _resObj: Any?) {
            stats = _stats
            response = _response
            updates = _updates
            resObj = _resObj
            // The summary is rebuilt from every listed call that has stats, skipping null ones;
            // e.g. timeSpent 10 and 15 give 25.
            val stats = Sync.exec(calls) {
                calls.mapNotNull { it.stats }
            }
            // The last field is the smallest limitsTokensRemaining, with null counted as 0; an
            // empty list also gives 0.
            briefServerStats.value = BriefServerStats(
                stats.size,
                stats.sumBy { it.dbQueries.size },
                stats.sumBy { it.timeSpent },
                stats.sumBy { it.responseSize },
                hasSuspicious(this),
                stats.minByOrNull { it.limitsTokensRemaining ?: 0L }?.limitsTokensRemaining ?: 0L
            )
        }

        /**
         * With ResolveStats present, block runs in a coroutine context carrying them; otherwise it
         * runs unchanged.
         */
        suspend inline fun <T> withResolveStats(crossinline block: suspend () -> T): T = if (resolveStats != null) {
            withContext(ResolveStatsContextElement(resolveStats)) { block() }
        }
        else {
            block()
        }

        fun hasNonEmptyResolveStats() = resolveStats?.isNotEmpty() ?: false
    }

    val calls: ObservableMutableList<Call> = ObservableList.mutable()

    var briefServerStats: MutableProperty<BriefServerStats> = mutableProperty(BriefServerStats(0, 0, 0, 0, false, 0L))

    var enable = false
    var enableResolveStats = false

    fun record(service: String, method: String, payload: JsonObject): Call = Sync.exec(calls, {
        val call = Call(service, method, payload, if (enableResolveStats) ResolveStats() else null)
        if (enable) {
            // When full, the oldest entry is dropped before appending, so the list stays at
            // CALLS_THRESHOLD entries.
            if (calls.size == CALLS_THRESHOLD) {
                calls.removeAt(0)
            }
            calls += call
            call.mark
        }
        call
    })

    fun reset() {
        Sync.exec(calls, {
            calls.clear()
            briefServerStats.value = BriefServerStats(0, 0, 0, 0, false, 0L)
        })
    }

    /**
     * The call gets an empty payload and is listed after block finishes, only if it gathered
     * non-empty resolve stats.
     */
    suspend inline fun <T> withResolveStats(service: String, method: String, crossinline block: suspend () -> T): T {
        val call = Call(service, method, jsonObjectNode { }, if (enableResolveStats) ResolveStats() else null)
        val result = call.withResolveStats(block)
        if (enable && call.hasNonEmptyResolveStats()) {
            Sync.exec(calls) {
                if (calls.size == CALLS_THRESHOLD) {
                    calls.removeAt(0)
                }
                calls += call
            }
        }
        return result
    }
}
