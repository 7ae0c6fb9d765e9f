package runtime.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

/** Transformer which converts [Flow] to another [Flow] with all items available from pages. */
fun <T> Flow<List<T>>.flatten(): Flow<T> = flow {
    // Items are emitted in page order, and an empty page contributes nothing.
    collect { items -> items.forEach { emit(it) } }
}


/** Combines all items from this pager to a list.  */
suspend fun <T> Flow<List<T>>.all(): List<T> = flatten().toList()


/** [pages] returns a flow of page values rather than lists of items. This extension
 * simply maps each page to the list of its items. */
fun <P, T> Flow<P>.asPager(pageItems: P.() -> List<T>): Flow<List<T>> =
    map(pageItems)


/** Returns flow of values provided by the [next] based on the result of previous
 * [next] calls. The first call of [next] is made with `null` page, every following
 * call gets the previous value, until the returned [Page.hasNext] is `false`.
 * @param next function returning the next [Page]
 * @param P type of pages (the value)
 * @return [Flow] of values appended to each other.
 * @see hasNextIf */
fun <P> pages(next: suspend (P?) -> Page<P>): Flow<P> = flow {
    // The first call always happens with null, so at least one page is always emitted, even if it
    // turns out empty.
    var page = next(null)
    emit(page.value)
    while (page.hasNext) {
        // Each call receives the previous page's value, so the caller derives the next request
        // (cursor, offset) from it; the loop stops once hasNext is false.
        page = next(page.value)
        emit(page.value)
    }
}


/** Wraps the receiver into a [Page] whose [Page.hasNext] is the result of [hasNext].
 * @param hasNext closure call by the receiver to verify the property holds */
fun <T> T.hasNextIf(hasNext: T.() -> Boolean) = Page(this, hasNext())
