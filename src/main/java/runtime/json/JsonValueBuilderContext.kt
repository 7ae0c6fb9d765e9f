package runtime.json

/**
 * A receiver for builder lambdas that produce one JSON value.
 */
@JsonDsl
interface JsonValueBuilderContext {
    /**
     * Arbitrary objects are turned into JSON by the implementation.
     */
    fun value(arg: Any?)
    /**
     * Calling value or array again replaces what an earlier call produced.
     */
    fun value(worker: JsonBuilderContext.() -> Unit)
    fun array(worker: JsonArrayBuilderContext.() -> Unit)
}
