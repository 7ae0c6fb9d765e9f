package runtime.json

/**
 * All behaviour comes from JsonObjectParser over the given object.
 */
internal class JsonObjectParserImpl(override val node: JsonObject) : JsonObjectParser()
