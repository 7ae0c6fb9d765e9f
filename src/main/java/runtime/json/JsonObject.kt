/*
 * A JSON object; JsonObjectSerializer and JsonObjectDeserializer convert it for Jackson.
 */
package runtime.json

interface JsonObject : JsonElement
