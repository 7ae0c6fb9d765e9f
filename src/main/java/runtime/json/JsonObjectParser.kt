package runtime.json

/**
 * Reads fields of one object; the readers are the extension functions in JsonDsl.kt.
 */
abstract class JsonObjectParser {
    abstract val node: JsonObject
}
