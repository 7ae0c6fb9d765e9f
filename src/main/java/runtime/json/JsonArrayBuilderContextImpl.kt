/*
 * Backs the array DSL with a Jackson ArrayNode and adds each pushed item to it at once. Nested
 * arrays and objects are built in a fresh node from the factory, filled by the worker, and then
 * appended. They therefore land after anything pushed earlier.
 */
package runtime.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory

internal class JsonArrayBuilderContextImpl(val node: ArrayNode, val factory: JsonNodeFactory, val mapper: ObjectMapper): JsonArrayBuilderContext {
    override fun push(value: String) {
        node.add(value)
    }

    override fun push(value: Int) {
        node.add(value)
    }

    override fun push(value: Any?) {
        // Arbitrary values are converted to a tree by the ObjectMapper before being added.
        node.add(mapper.valueToTree<JsonNode>(value))
    }

    override fun push(value: JsonElement?) {
        node.add(
            when(value) {
                is JsonValue -> value.node()
                is JsonArray -> value.node()
                is JsonObject -> value.node()
                // Null is passed on as is, and Jackson's ArrayNode.add stores it as a JSON null.
                null -> null
                else -> error("Unsupported element type ${value::class.simpleName}")
            }
        )
    }

    override fun pushArray(worker: JsonArrayBuilderContext.() -> Unit) {
        val objNode = factory.arrayNode()
        JsonArrayBuilderContextImpl(objNode, factory, jackson).worker()
        node.add(objNode)
    }

    override fun push(worker: JsonBuilderContext.() -> Unit) {
        val objNode = factory.objectNode()
        JsonBuilderContextImpl(objNode, factory, jackson).worker()
        node.add(objNode)
    }

    override fun pushValue(worker: JsonValueBuilderContext.() -> Unit) {
        // The value context gets a callback that appends its finished node to this array.
        JsonValueBuilderContextImpl({ node.add(it) }, factory, jackson).worker()
    }
}
