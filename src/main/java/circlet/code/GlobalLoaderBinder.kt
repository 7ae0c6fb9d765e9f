package circlet.code

import runtime.reactive.LoadingValue
import runtime.reactive.Source

/**
 * Delegates to the binder so the loading state feeds a shared global loader.
 */
fun <T> Source<LoadingValue<T>>.bindGlobalLoader(binder: GlobalLoaderBinder): Source<LoadingValue<T>> = binder.bind(this)

/**
 * Ties a loading state to the host application's global loader; the host hands it in.
 */
interface GlobalLoaderBinder {
    fun <T> bind(source: Source<LoadingValue<T>>): Source<LoadingValue<T>>
}
