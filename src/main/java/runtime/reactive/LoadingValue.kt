package runtime.reactive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.async
import libraries.priratia.KLoggers
import runtime.reactive.LoadingValue.Failure
import runtime.reactive.LoadingValue.Loaded
import runtime.reactive.LoadingValue.Loading
import runtime.reactive.Maybe.Just
import runtime.reactive.Maybe.None
import runtime.reactive.property.flatMap
import runtime.reactive.property.map
import runtime.ui

/**
 * The three states of a loaded value: loaded, still loading, or failed.
 */
public sealed class LoadingValue<out T> {

    public data class Loaded<out T>(public val value: T) : LoadingValue<T>()

    public object Loading : LoadingValue<Nothing>() {
        override fun toString(): String = "AsyncValue.Loading"
    }

    public data class Failure<out T>(public val error: Throwable) : LoadingValue<T>()

    public companion object
}

private val log = KLoggers.logger { "LoadingValue.kt" }

//region Loading State Extensions
fun <T> LoadingValue<T>.isLoading(): Boolean = this is Loading

fun <T> LoadingValue<T>.isLoaded(): Boolean = this is Loaded

/**
 * A Failure rethrows its stored error instead of mapping to None.
 */
fun <T> LoadingValue<T>.asMaybe(): Maybe<T> = when (this) {
    is Loaded -> Just(value)
    is Failure -> throw error
    else -> None
}

/**
 * Unlike asMaybe, a Failure becomes None here rather than being thrown.
 */
fun <T> LoadingValue<T>.asMaybeUnsafe(): Maybe<T> = when (this) {
    is Loaded -> Just(value)
    else -> None
}

/**
 * A Failure rethrows its error. Use unsafeGetOrNull to get null instead.
 */
fun <T : Any> LoadingValue<T>.getOrNull(): T? = when (this) {
    is Loaded -> value
    is Failure -> throw error
    else -> null
}

fun <T : Any> LoadingValue<T>.unsafeGetOrNull(): T? = when (this) {
    is Loaded -> value
    else -> null
}

inline fun <T, R : Any> LoadingValue<T>.ifLoaded(fn: (T) -> R): R? = when (this) {
    is Loaded -> fn(value)
    else -> null
}

fun <T, R> LoadingValue<T>.map(fn: (T) -> R): LoadingValue<R> = when (this) {
    // Failure is rebuilt rather than cast so that its type parameter changes to R.
    Loading -> Loading
    is Failure -> Failure(error)
    is Loaded -> Loaded(fn(value))
}

fun <T> LoadingValue<LoadingValue<T>>.flatten(): LoadingValue<T> = when (this) {
    // Only the outer Loaded is removed, so Loaded(Loading) becomes Loading and Loaded(Failure)
    // becomes that Failure.
    Loading -> Loading
    is Failure -> Failure(error)
    is Loaded -> value
}
//endregion

//region Reducers
/** Emits `Loading` and then the loaded value or `Failure` for every value of the source **/
fun <T, R> Source<T>.load(loadFunction: suspend (T) -> R): Source<LoadingValue<R>> = object : Source<LoadingValue<R>> {
    override fun forEach(lifetime: Lifetime, sink: (LoadingValue<R>) -> Unit) {
        var generation = 0
        this@load.forEach(lifetime) { value ->
            sink(Loading)
            val current = ++generation
            // Each value starts its own coroutine. Earlier loads keep running until the lifetime
            // ends, but only the result for the latest value reaches the sink.
            async(lifetime, ui) {
                val result = try {
                    Loaded(loadFunction(value))
                } catch (e: Throwable) {
                    Failure(e)
                }
                if (current == generation) sink(result)
            }
        }
    }
}

/** Runs [loadFunction] on the UI dispatcher, a thrown error becomes `Failure` **/
fun <T> Lifetimed.load(loadFunction: suspend () -> T): Property<LoadingValue<T>> =
    async(lifetime, ui) {
        try {
            // The property holds Loading until this coroutine completes.
            Loaded(loadFunction())
        } catch (e: Throwable) {
            Failure(e)
        }
    }
        .toProperty(lifetime, Loading)

/**
 * Only a Loaded input calls loadFunction. Loading and Failure become constant properties.
 */
fun <T, R> Lifetimed.mapLoadingValue(
    loadingValue: LoadingValue<T>,
    loadFunction: suspend Lifetimed.(T) -> R
): Property<LoadingValue<R>> =
    when (loadingValue) {
        is Loading -> property(Loading)
        is Failure<*> -> property(Failure((loadingValue as Failure<Nothing>).error))
        is Loaded<T> -> lifetime.load { loadFunction(loadingValue.value) }
    }

/** Always produces LoadingValue<R> without invoking side effect function when Property has LoadingValue which is not `Loaded` **/
fun <T, R> Lifetimed.mapLoading(
    p: Property<LoadingValue<T>>,
    loadFunction: suspend Lifetimed.(T) -> R
): Property<LoadingValue<R>> = flatMap(p) { mapLoadingValue(it, loadFunction) }

/** Always produces LoadingValue<R> without invoking side effect function when Property has LoadingValue which is not `Loaded` **/
fun <T1, T2, R> Lifetimed.mapLoading(
    p1: Property<LoadingValue<T1>>,
    p2: Property<LoadingValue<T2>>,
    loadFunction: suspend Lifetimed.(T1, T2) -> R
): Property<LoadingValue<R>> =
    mapLoading(combineLoading(listOf(p1, p2))) { (v1, v2) -> loadFunction(v1 as T1, v2 as T2) }

/** Always produces LoadingValue<R> without invoking side effect function when Property has LoadingValue which is not `Loaded` **/
fun <T, R> Lifetimed.flatMapLoading(
    p: Property<LoadingValue<T>>,
    calc: Lifetimed.(T) -> Property<R>
): Property<LoadingValue<R>> =
    flatMap(p) {
        // calc runs only for a Loaded value, and its property's values are wrapped in Loaded.
        when (it) {
            is Loading -> property(Loading)
            is Failure<*> -> property(Failure((it as Failure<Nothing>).error))
            is Loaded<T> -> map(calc(it.value)) { value -> Loaded(value) }
        }
    }

/** Always produces LoadingValue<R> without invoking side effect function when Property has LoadingValue which is not `Loaded` **/
fun <T1, T2> Lifetimed.combineLoading(
    p1: Property<LoadingValue<T1>>,
    p2: Property<LoadingValue<T2>>
): Property<LoadingValue<Pair<T1, T2>>> =
    mapLoading(combineLoading(listOf(p1, p2))) { (v1, v2) -> Pair(v1 as T1, v2 as T2) }

/** Always produces LoadingValue<R> without invoking side effect function when Property has LoadingValue which is not `Loaded` **/
fun <T1, T2, R> Lifetimed.combineLoading(
    p1: Property<LoadingValue<T1>>,
    p2: Property<LoadingValue<T2>>,
    calc: Lifetimed.(T1, T2) -> R
): Property<LoadingValue<R>> =
    mapLoading(combineLoading(listOf(p1, p2))) { (v1, v2) -> calc(v1 as T1, v2 as T2) }

/** Always produces LoadingValue<R> without invoking side effect function when Property has LoadingValue which is not `Loaded` **/
fun <T1, T2, T3> Lifetimed.combineLoading(
    p1: Property<LoadingValue<T1>>,
    p2: Property<LoadingValue<T2>>,
    p3: Property<LoadingValue<T3>>
): Property<LoadingValue<Triple<T1, T2, T3>>> =
    mapLoading(combineLoading(listOf(p1, p2, p3))) { (v1, v2, v3) -> Triple(v1 as T1, v2 as T2, v3 as T3) }

/** Combines the latest values of all sources with [combine] **/
fun <T> List<Source<LoadingValue<T>>>.combineLoading(): Source<LoadingValue<List<T>>> =
    combineLatest { it.combine() }

/** Combines the values of all properties with [combine] **/
fun <T> Lifetimed.combineLoading(properties: List<Property<LoadingValue<T>>>): Property<LoadingValue<List<T>>> =
    map(properties) { it.combine() }
//endregion

fun <T> List<LoadingValue<T>>.combine(): LoadingValue<List<T>> = when {
    // Loading takes precedence over Failure, and the first Failure takes precedence over Loaded
    // values. An empty list gives Loaded(emptyList()).
    any(LoadingValue<T>::isLoading) -> Loading
    else -> filterIsInstance<Failure<*>>()
        .firstOrNull()
        ?.let { Failure((it as Failure<Nothing>).error) }
        ?: Loaded(map {
            (it as Loaded<T>).value
        })
}

/**
 * Load function can use Lifetimed instance to bind side effects like `onLifeEnd`, uses Lifetime of Property.
 */
fun <T, R> Lifetimed.load(
    p: Property<T>,
    loadFunction: suspend Lifetimed.(T) -> R
): Property<LoadingValue<R>> =
    p.withLifetime()
        .load { (v, lt) ->
            loadFunction(lt, v)
        }
        .toPropertyUnsafe(lifetime)

/**
 * Any change in either property reloads with both current values.
 */
fun <T1, T2, R> Lifetimed.load(
    p1: Property<T1>,
    p2: Property<T2>,
    loadFunction: suspend Lifetimed.(T1, T2) -> R
): Property<LoadingValue<R>> =
    load(map(p1, p2) { v1, v2 -> Pair(v1, v2) }) { (v1, v2) ->
        loadFunction(v1, v2)
    }

fun <T1, T2, T3, R> Lifetimed.load(
    p1: Property<T1>,
    p2: Property<T2>,
    p3: Property<T3>,
    loadFunction: suspend Lifetimed.(T1, T2, T3) -> R
): Property<LoadingValue<R>> =
    load(map(p1, p2, p3) { v1, v2, v3 -> Triple(v1, v2, v3) }) { (v1, v2, v3) ->
        loadFunction(v1, v2, v3)
    }

/*** isLoading ***/

fun isLoading(vararg loadingValues: LoadingValue<*>) = loadingValues.any(LoadingValue<*>::isLoading)

/**
 * A Failure counts as not loading.
 */
fun Lifetimed.combineIsLoading(vararg props: Property<LoadingValue<*>>): Property<Boolean> =
    map(props.toList()) { values -> values.any { it.isLoading() } }

/*** hasFailure ***/

fun hasFailure(vararg loadingValues: LoadingValue<*>) =
    loadingValues.any { it is Failure<*> }

/*** isLoaded ***/

fun isLoaded(vararg loadingValues: LoadingValue<*>) =
    loadingValues.all { it is Loaded<*> }

/**
 * Unwrap from `Loaded<T>`, ignores `Loading` and `Failure`.
 * @return Source<T>
 */
fun <T> Source<LoadingValue<T>>.lastLoadedValue(): Source<T> = object : Source<T> {
    // Loading and Failure never reach the sink.
    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) =
        this@lastLoadedValue.forEach(lifetime) { if (it is Loaded) sink(it.value) }
}

/**
 *   Debounce loading values to present loading status in UI:
 * 1) do not show loading state if the value was loaded within [showLoaderAfterMillis] millis, so user do not see quick flashing of loading indicator in UI
 * 2) show loading state for at least [minLoaderDurationMillis] millis, so user always see loading indicator process which is important.
 */
fun <T> Source<LoadingValue<T>>.debounceLoading(
    showLoaderAfterMillis: Int = 300,
    minLoaderDurationMillis: Int = 1000,
): Source<LoadingValue<T>> =
    switchMap { loaderOrValue ->
        when (loaderOrValue) {
            // Loading is held back for showLoaderAfterMillis. switchMap drops the delayed Loading
            // if a result arrives sooner, so quick loads never show Loading.
            Loading -> Source.delay(showLoaderAfterMillis).map { loaderOrValue }
            else -> Source.just(loaderOrValue)
        }
    }.map { it to System.currentTimeMillis() }.scanPreviousToCurrent().switchMap { (previous, current) ->
        val (currentValue, currentTimestamp) = current
        // The first emission has no previous pair.
        val (previousValue, previousTimestamp) = previous ?: (null to null)
        when {
            currentValue != Loading && previousValue == Loading -> { // Loading -> Result
                // Within this branch previous is never null, so the fallback only satisfies the
                // nullable type and would give an elapsed time of 0.
                val elapsedTime = currentTimestamp - (previousTimestamp ?: currentTimestamp)
                // With the default 1000 ms minimum, a result arriving 200 ms after Loading was
                // shown waits 1000 - 200 = 800 ms more.
                val delayTimeMillis = minLoaderDurationMillis - elapsedTime.toInt()
                // If a newer value arrives during this delay, switchMap replaces the held result.
                Source.delay(delayTimeMillis).map { currentValue }
            }
            else -> Source.just(currentValue)
        }
    }

/**
 * The result is null until the first Loaded value arrives.
 */
fun <T: Any> Lifetimed.lastLoadedValueOrNull(
    loadingValueProperty: Property<LoadingValue<T>>
): Property<T?> =
    map(lastLoadedValue(loadingValueProperty)) { if (it is Just) it.value else null }

fun <T: Any> Lifetimed.lastLoadedValueOrDefault(
    loadingValueProperty: Property<LoadingValue<T>>,
    default: T
): Property<T> =
    map(lastLoadedValue(loadingValueProperty)) { if (it is Just) it.value else default }

fun <T> Lifetimed.lastLoadedValue(
    loadingValueProperty: Property<LoadingValue<T>>
): Property<Maybe<T>> {
    // The current value seeds the result, so an initial Loading or Failure starts as None.
    val lastLoadingValueProperty = mutableProperty(
        loadingValueProperty.value
            .asMaybeUnsafe()
    )
    // skip(1) avoids reapplying the seed value. Only Loaded updates the property, so later Loading
    // or Failure keep the last Just.
    loadingValueProperty.skip(1).forEach(lifetime) {
        when (it) {
            is Loaded -> lastLoadingValueProperty.value = Just(it.value)
            else -> {}
        }
    }
    return lastLoadingValueProperty
}

/**
 * Allow to use `await` on source, which is usually on UI:
 * ```
 * val loadResult = serviceProperty.load {
 *      doLoad()
 *  }
 *  val loaded = loadResult.awaitLoaded(lifetime)
 *```
 */
suspend fun <T> Source<LoadingValue<T>>.awaitLoaded(lifetime: Lifetime): T? =
    await(lifetime, null, null) { (it as? Loaded<T>)?.value }

/**
 * A null value means Loading, never Failure.
 */
fun <T> LoadingValue.Companion.maybeLoading(value: T?): LoadingValue<T> =
    if (value != null) Loaded(value) else Loading

fun <T: Any> loadedValue(value: T): Loaded<T> = Loaded(value)

fun <T> Source<LoadingValue<T>>.forEachFailure(lifetime: Lifetime, sink: (Throwable) -> Unit): Unit =
    filter { it is Failure }.forEach(lifetime) { sink((it as Failure<*>).error) }
