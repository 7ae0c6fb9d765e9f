package runtime.json

import com.fasterxml.jackson.databind.node.ArrayNode

/**
 * Wraps a Jackson array node as a JsonArray.
 */
class JsonArrayWrapper(val node: ArrayNode) : JsonArray
