package runtime.json

import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Wraps a Jackson object node as a JsonObject.
 */
class JsonObjectWrapper(val node: ObjectNode) : JsonObject
