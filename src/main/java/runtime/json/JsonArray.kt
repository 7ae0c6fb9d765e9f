/*
 * A JSON array; JsonArraySerializer writes it out through node().
 */
package runtime.json

interface JsonArray : JsonElement
