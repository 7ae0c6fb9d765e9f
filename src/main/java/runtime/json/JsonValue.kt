package runtime.json

/**
 * A string, number, boolean or null.
 */
interface JsonValue : JsonElement
