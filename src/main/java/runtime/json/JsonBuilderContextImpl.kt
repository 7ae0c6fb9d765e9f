package runtime.json

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Nested builders get the same factory and mapper, so conversion stays the same at every depth.
 */
internal class JsonBuilderContextImpl(val node: ObjectNode, val factory: JsonNodeFactory, val mapper: ObjectMapper) : JsonBuilderContext {
    override fun put(key: String, value: Any?) {
        // Goes through the mapper's valueToTree, so null and any object the mapper can handle are
        // accepted; a later put of the same key replaces the earlier value.
        node.set<JsonNode>(key, mapper.valueToTree<JsonNode>(value))
    }

    override fun put(key: String, value: JsonElement?) {
        // A null element is stored as JSON null.
        node.set<JsonNode>(key, value?.let { unwrap(it) })
    }

    override fun put(key: String, worker: JsonBuilderContext.() -> Unit) {
        val objNode = factory.objectNode()
        JsonBuilderContextImpl(objNode, factory, mapper).worker()
        // Attached only after worker returns, so a worker that throws leaves key unset.
        node.set<JsonNode>(key, objNode)
    }

    override fun putArray(key: String, worker: JsonArrayBuilderContext.() -> Unit) {
        val arrNode = factory.arrayNode()
        JsonArrayBuilderContextImpl(arrNode, factory, mapper).worker()
        // Attached only after worker returns, so a worker that throws leaves key unset.
        node.set<JsonNode>(key, arrNode)
    }

    override fun putValue(key: String, worker: JsonValueBuilderContext.() -> Unit) {
        // The last value the worker produces is stored under the key; without any, nothing is
        // written.
        JsonValueBuilderContextImpl({ node.set<JsonNode>(key, it) }, factory, mapper).worker()
    }
}
