/*
 * Concrete JsonArrayParser bound to a given Jackson node.
 */
package runtime.json

import com.fasterxml.jackson.databind.JsonNode

internal class JsonArrayParserImpl(override val node: JsonNode): JsonArrayParser()
