package runtime.json

/**
 * A receiver for builder lambdas that set fields of one JSON object.
 */
@JsonDsl
interface JsonBuilderContext {
    /**
     * Arbitrary objects are turned into JSON by the implementation.
     */
    fun put(key: String, value: Any?)
    fun put(key: String, value: JsonElement?)
    /**
     * Builds a nested object under key; repeating a key replaces the earlier value.
     */
    fun put(key: String, worker: JsonBuilderContext.() -> Unit)
    fun putArray(key: String, worker: JsonArrayBuilderContext.() -> Unit)
    fun putValue(key: String, worker: JsonValueBuilderContext.() -> Unit)
}
