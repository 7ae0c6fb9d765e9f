/*
 * Appends elements to a JSON array in call order, including nested arrays, objects and values
 * built by lambdas.
 */
package runtime.json

@JsonDsl
interface JsonArrayBuilderContext {
    fun push(value: String)
    fun push(value: Int)
    fun push(value: Any?)
    fun push(value: JsonElement?)
    fun pushArray(worker: JsonArrayBuilderContext.() -> Unit)
    fun push(worker: JsonBuilderContext.() -> Unit)
    fun pushValue(worker: JsonValueBuilderContext.() -> Unit)
}
