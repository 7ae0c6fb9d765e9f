package runtime.reactive

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.nestedOrTerminated
import runtime.ui
import runtime.uiDispatch
import kotlin.coroutines.resume

/** Source that never emits */
object NoopSource : Source<Nothing> {
    /**
     * Subscribing does nothing, so nothing is registered on lifetime.
     */
    override fun forEach(lifetime: Lifetime, sink: (Nothing) -> Unit) {
    }
}

@JvmName("mapSource")
fun <T, R> map(source: Source<T>, f: (T) -> R): Source<R> = object : Source<R> {
    override fun forEach(lifetime: Lifetime, sink: (R) -> Unit) =
        source.forEach(lifetime) { sink(f(it)) }
}

fun <T, R> Source<T>.map(f: (T) -> R): Source<R> = map(this, f)

fun <T> Source<T>.filter(predicate: (T) -> Boolean): Source<T> = object : Source<T> {
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) =
        this@filter.forEach(lifetime) { if (predicate(it)) sink(it) }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> Source<T?>.filterNotNull(): Source<T> = object : Source<T> {
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) =
        this@filterNotNull.forEach(lifetime, FilterNotNullSink(sink as (Any?) -> Unit))
}

/** Drops the first [count] values of every subscription */
@Suppress("UNCHECKED_CAST")
fun <T> Source<T>.skip(count: Int): Source<T> = object : Source<T> {
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) =
        this@skip.forEach(lifetime, SkipSink(Ref.IntRef().apply { element = count }, sink as (Any?) -> Unit))
}

fun <T> Source<T>.take(count: Int): Source<T> = TakeSource(count, this)

fun <T> Source<T>.first(): Source<T> = take(1)

/** Drops a value whose [key] equals the key of the value before it */
fun <T, K> Source<T>.distinctUntilChanged(key: (T) -> K): Source<T> = object : Source<T> {
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        // last is per subscription; Maybe lets a null key count as a real first key, so keys null,
        // null, 1 emit the first and third values.
        var last: Maybe<K> = Maybe.None
        this@distinctUntilChanged.forEach(lifetime) {
            val k = key(it)
            val prev = last
            if (prev !is Maybe.Just || prev.value != k) {
                last = Maybe.Just(k)
                sink(it)
            }
        }
    }
}

@JvmName("scanSource")
fun <T, R> scan(source: Source<T>, initial: R, f: (R, T) -> R): Source<R> = object : Source<R> {
    override fun forEach(lifetime: Lifetime, sink: (R) -> Unit) {
        // Each subscription folds from the initial value on its own.
        var acc = initial
        source.forEach(lifetime) {
            acc = f(acc, it)
            sink(acc)
        }
    }
}

fun <T, R> Source<T>.scan(initial: R, f: (R, T) -> R): Source<R> = scan(this, initial, f)

/** Pairs every value with the one before it, null for the first */
@Suppress("UNCHECKED_CAST")
fun <T> Source<T>.scanPreviousToCurrent(): Source<Pair<T?, T>> =
    scan<T, Pair<Any?, Any?>?>(this, null, ScanPreviousToCurrent) as Source<Pair<T?, T>>

/** Emits [value] to every new subscriber before the values of this source */
fun <T> Source<T>.startWith(value: T): Source<T> = object : Source<T> {
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        // An ended lifetime gets neither the start value nor a subscription; otherwise the start
        // value reaches the sink before any source value.
        if (lifetime.isTerminated) return
        sink(value)
        this@startWith.forEach(lifetime, sink)
    }
}

/** Each value subscribes to its own source; the previous one is dropped on the next value */
fun <T, R> Source<T>.switchMap(f: (T) -> Source<R>): Source<R> = SwitchMapSource(this, f)

/** Each value's source is followed for as long as that value is the latest one */
@Suppress("UNCHECKED_CAST")
fun <T, R> Source<T>.flatMap(f: (T) -> Source<R>): Source<R> =
    FlatMapSource(this as Source<Any?>, f as (Any?) -> Source<Any?>) as Source<R>

/** Delivers a value only if no newer value came within [delay] ms */
@Suppress("UNCHECKED_CAST")
fun <T> Source<T>.debounce(delay: Int): Source<T> =
    DebounceSource(this as Source<Any?>, uiDispatch, delay) as Source<T>

operator fun <T> Source<T>.plus(other: Source<T>): Source<T> = object : Source<T> {
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        // Both subscriptions share lifetime, so ending it stops both sources at once.
        this@plus.forEach(lifetime, sink)
        other.forEach(lifetime, sink)
    }
}

/** Emits Unit for every value of any of the sources */
fun merge(vararg sources: Source<*>): Source<Unit> = object : Source<Unit> {
    override fun forEach(lifetime: Lifetime, sink: (Unit) -> Unit) {
        val itemSink = MergeItemSink(lifetime) { sink(Unit) }
        sources.forEach { it.forEach(lifetime, itemSink) }
    }
}

/**
 * A merge of one source, so each of its values becomes Unit.
 */
fun Source<*>.unitSource(): Source<Unit> = merge(this)

@JvmName("unitSourceOf")
fun unitSource(source: Source<*>): Source<Unit> = source.unitSource()

/** Emits the latest values of all sources once each of them has emitted */
@Suppress("UNCHECKED_CAST")
fun <T, R> List<Source<T>>.combineLatest(combiner: (List<T>) -> R): Source<R> =
    CombineLatestSource(this as List<Source<Any?>>) { combiner(it as List<T>) } as Source<R>

@Suppress("UNCHECKED_CAST")
fun <T1, T2> Source<T1>.combineLatest(other: Source<T2>): Source<Pair<T1, T2>> =
    listOf(this, other).combineLatest { Pair(it[0] as T1, it[1] as T2) }

@JvmName("combineLatestOf")
fun <T1, T2> combineLatest(s1: Source<T1>, s2: Source<T2>): Source<Pair<T1, T2>> = s1.combineLatest(s2)

/**
 * Each value gets its own lifetime, nested in [lifetime], which ends when the next value arrives.
 */
fun <T> Source<T>.view(lifetime: Lifetime, sink: (Lifetime, T) -> Unit) {
    val lifetimes = SequentialLifetimes(lifetime)
    // next() ends the lifetime given with the previous value before sink runs for the new one.
    forEach(lifetime) { sink(lifetimes.next(), it) }
}

/** Calls [sink] with [immediateValue] first and then with every value of the source */
fun <T> Source<T>.forEachAndImmediate(lifetime: Lifetime, immediateValue: T, sink: (T) -> Unit) {
    if (lifetime.isTerminated) return
    sink(immediateValue)
    forEach(lifetime, sink)
}

/** Runs [action] for the values of the source for as long as [lifetime] lives */
fun <T> Lifetimed.bind(source: Source<T>, action: (T) -> Unit) = source.forEach(lifetime, action)

/** Each true value runs [action] with a lifetime that ends with the next value */
fun Source<Boolean>.whenTrue(lifetime: Lifetime, action: (Lifetime) -> Unit) =
    view(lifetime) { lt, value -> if (value) action(lt) }

fun Source<Boolean>.whenFalse(lifetime: Lifetime, action: (Lifetime) -> Unit) =
    view(lifetime) { lt, value -> if (!value) action(lt) }

/** Runs [action] once, on the first true value */
fun Source<Boolean>.whenFirstTrue(lifetime: Lifetime, action: (Lifetime) -> Unit) =
    filter { it }.first().view(lifetime) { lt, _ -> action(lt) }

fun <T> Source<T>.toProperty(lifetime: Lifetime, initialValue: T): Property<T> {
    val property = mutableProperty(initialValue)
    // A value the source emits during subscription replaces initialValue at once.
    forEach(lifetime) { property.value = it }
    return property
}

/**
 * The initial value is the one the source emits during subscription; fails for a source that
 * does not emit at once.
 */
fun <T> Source<T>.toPropertyUnsafe(lifetime: Lifetime): Property<T> {
    var property: MutableProperty<T>? = null
    forEach(lifetime) { value ->
        property?.let { it.value = value } ?: run { property = mutableProperty(value) }
    }
    return property ?: error("Source did not emit a value on subscription")
}

/** Starts with [initialValue] and takes the result of the deferred once it completes */
fun <T> Deferred<T>.toProperty(lifetime: Lifetime, initialValue: T): Property<T> {
    val property = mutableProperty(initialValue)
    // The result is written from a coroutine launched with lifetime on ui.
    launch(lifetime, ui) { property.value = await() }
    return property
}

/**
 * Suspends until [fn] maps a value of the source to non-null and returns that; the subscription
 * ends then. Fails with a timeout after [timeoutMs] ms, if given.
 */
suspend fun <T, R> Source<T>.await(lifetime: Lifetime, timeoutMs: Long?, timeoutMessage: String?, fn: (T) -> R?): R {
    val wait: suspend () -> R = {
        suspendCancellableCoroutine { cont ->
            val lt = lifetime.nestedOrTerminated()
            // Cancelling the coroutine, also by timeout, ends the subscription.
            cont.invokeOnCancellation { lt.terminate() }
            // Ending the caller's lifetime cancels the wait, also when it has already ended.
            lt.addOrCallImmediately { if (cont.isActive) cont.cancel() }
            forEach(lt) { value ->
                if (cont.isActive) {
                    val res = fn(value)
                    // null means keep waiting.
                    if (res != null) {
                        cont.resume(res)
                        // After resuming the subscription is not needed.
                        lt.terminate()
                    }
                }
            }
        }
    }
    if (timeoutMs == null) return wait()
    return try {
        withTimeout(timeoutMs) { wait() }
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        // The timeout cancellation becomes a TimeoutException, so the caller does not see it as
        // ordinary cancellation; e.g. "No value within 5000 ms".
        throw java.util.concurrent.TimeoutException(timeoutMessage ?: "No value within $timeoutMs ms")
    }
}

suspend fun Source<Boolean>.awaitTrue(lifetime: Lifetime, timeoutMs: Long? = null) {
    // Unit ends the wait; false maps to null and keeps waiting.
    await(lifetime, timeoutMs, null) { if (it) Unit else null }
}

suspend fun <T> Source<T>.awaitFirst(lifetime: Lifetime): T =
    await(lifetime, null, null) { Maybe.Just(it) }.value

suspend fun <T : Any> Source<T?>.awaitNotNull(lifetime: Lifetime): T =
    await(lifetime, null, null) { it }

suspend fun <T> Source<T>.awaitValue(lifetime: Lifetime, value: T): T =
    await(lifetime, null, null) { if (it == value) Maybe.Just(it) else null }.value

suspend fun <T> Source<T>.awaitValue(lifetime: Lifetime, predicate: (T) -> Boolean): T =
    await(lifetime, null, null) { if (predicate(it)) Maybe.Just(it) else null }.value
