package circlet.client.api.mc

/**
 * A builder of the message DSL; build is called once the builder's init block has run.
 */
interface MCBuilder<T> {
    /**
     * Turns the state gathered by the builder into a T.
     */
    fun build(): T
}
