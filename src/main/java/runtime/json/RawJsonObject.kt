/*
 * Holds a JSON object kept as its already serialized text.
 */
package runtime.json

class RawJsonObject(val serialized: String) : JsonObject
