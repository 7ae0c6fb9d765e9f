package circlet.platform.client

sealed class FluxSourceItem<T, I, > {
    class Init<T: Any, I : Any>(val value: I) : FluxSourceItem<T, I>()
    class Update<T: Any, I : Any>(val value: T) : FluxSourceItem<T, I>()
}
