/*
 * Wraps values as Jackson nodes and passes each to nodeSetter, which places it in the parent.
 * Strings and ints become text and number nodes, and other objects go through mapper.valueToTree.
 * The lambda overloads build a fresh object or array node through a nested builder, then hand over
 * the filled node.
 */
package runtime.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.NullNode

class JsonValueBuilderContextImpl(
    val nodeSetter: (JsonNode) -> Unit,
    val factory: JsonNodeFactory,
    val mapper: ObjectMapper
) : JsonValueBuilderContext {

    fun value(arg: String) {
        nodeSetter(factory.textNode(arg))
    }

    fun value(arg: Int) {
        nodeSetter(factory.numberNode(arg))
    }

    override fun value(arg: Any?) {
        // A null result from valueToTree is replaced by an explicit JSON null node.
        nodeSetter(mapper.valueToTree<JsonNode?>(arg) ?: NullNode.instance)
    }

    fun value(arg: JsonObject) {
        nodeSetter(arg.node())
    }

    fun value(arg: JsonArray) {
        nodeSetter(arg.node())
    }

    override fun value(worker: (JsonBuilderContext) -> Unit) {
        val objNode = factory.objectNode()
        worker(JsonBuilderContextImpl(objNode, factory, mapper))
        nodeSetter(objNode)
    }

    override fun array(worker: JsonArrayBuilderContext.() -> Unit) {
        val objNode = factory.arrayNode()
        worker(JsonArrayBuilderContextImpl(objNode, factory, mapper))
        nodeSetter(objNode)
    }
}
