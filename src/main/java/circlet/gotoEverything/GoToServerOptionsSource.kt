/*
 * Pages goto options from the server for one tag and maps each item to T with the caller's mapper.
 * Each load sends the tag with the current offset, the typed text, both contexts and the batch
 * size. It uses only the first returned batch, records that batch's total count for the total
 * property, and reports the next offset.
 */
package circlet.gotoEverything

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.GoToEverythingItem
import circlet.client.api.GotoTypeBatchInfo
import circlet.client.api.impl.findEverything
import circlet.common.GotoContext
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse
import runtime.batchSource.SortableItem
import runtime.reactive.Signal
import libraries.priratia.KLogger
import libraries.priratia.KLoggers

internal val log: KLogger = KLoggers.logger("GoToServerOptionsSource")

class GoToServerOptionsSource<T : SortableItem>(
    val tag: String,
    lifetime: Lifetime,
    client: KCircletClient,
    private val implicitContext: GotoContext?,
    val explicitContext: GotoContext?,
    override val hangingAtStart: Boolean = false,
    val mapper: (GoToEverythingItem) -> T?
) : BatchSourceProviderBase<T>(lifetime, client) {
    override val updated: Signal<Unit> = Signal.create()
    override val ignorable: Boolean =
        true

    override val total: Int?
        get() = totalCount

    // This stays null until a load gets a response, and each later response overwrites it.
    private var totalCount: Int? = null

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<T> {
        // A blank tag sends an empty type list instead of a batch entry for the tag.
        val response = client.api.findEverything().options(
            if (tag.isBlank()) emptyList() else listOf(
            GotoTypeBatchInfo(
                tag,
                query.offset
            )
        ), query.matcher.text, explicitContext, implicitContext, query.batchSize
        )!!.firstOrNull()
        return if (response != null) {
            totalCount = response.batch.totalCount
            val list = response.batch.data.mapNotNull {
                // A mapping failure is logged and that item skipped, so one bad item does not fail
                // the page.
                try {
                    mapper(it)
                }
                catch (e: Throwable) {
                    log.error(e, "Error on mapping goto item. Source tag: \"$tag\"")
                    null
                }
            }

            // A non-numeric next keeps the offset unchanged, for example offset 20 yields 20
            // again.
            BatchSourceResponse(list, response.batch.next.toIntOrNull() ?: query.offset)
        } else {
            // When no batch is returned, the result is an empty page at the same offset, and
            // totalCount keeps its previous value.
            BatchSourceResponse(emptyList(), query.offset)
        }
    }

    override fun toString(): String {
        return "${this::class.simpleName}(tag=$tag)"
    }
}
