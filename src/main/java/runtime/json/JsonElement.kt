package runtime.json

/**
 * A node of a JSON tree: an object, an array or a plain value.
 */
interface JsonElement
