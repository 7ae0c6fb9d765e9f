package runtime.json

import com.fasterxml.jackson.databind.JsonNode

/**
 * Reads one element of an array; the readers are the extension functions in JsonDsl.kt.
 */
abstract class JsonArrayParser {
    abstract val node: JsonNode
}
