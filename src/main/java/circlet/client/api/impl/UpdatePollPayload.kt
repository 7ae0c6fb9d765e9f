/*
 * Serializes a poll update into a JSON object. The class itself is the function the caller invokes
 * with an existing builder context, and it writes its fields into that context. pollId and
 * newVariants are written on every call, while the other fields are skipped when null. The
 * expiration time is converted using the registry of the proxy's service.
 */
package circlet.client.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext

// Writes the JSON request body for updating a poll; optional fields are only written when set.
private class UpdatePollPayload(
    private val proxy: PollsProxy,
    private val pollId: String,
    private val question: String?,
    private val newVariants: List<String>,
    private val anonymous: Boolean?,
    private val closed: Boolean?,
    private val multiChoice: Boolean?,
    private val extendable: Boolean?,
    private val expirable: Boolean?,
    private val expirationTime: KDateTime?
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("pollId", pollId)
        if (question != null) {
            jsonObjectNode.put("question", question)
        }
        // newVariants is written even when the list is empty, producing an empty array rather than
        // omitting the key.
        jsonObjectNode.putArray("newVariants") {
            newVariants.forEach { push(it) }
        }
        // A flag set to false is still written. Only null leaves the key out.
        if (anonymous != null) {
            jsonObjectNode.put("anonymous", anonymous)
        }
        if (closed != null) {
            jsonObjectNode.put("closed", closed)
        }
        if (multiChoice != null) {
            jsonObjectNode.put("multiChoice", multiChoice)
        }
        if (extendable != null) {
            jsonObjectNode.put("extendable", extendable)
        }
        if (expirable != null) {
            jsonObjectNode.put("expirable", expirable)
        }
        if (expirationTime != null) {
            jsonObjectNode.putValue("expirationTime") {
                value {
                    // Date serialization is delegated to jsonify_KDateTime, which writes into the
                    // nested value context using the proxy's service registry.
                    expirationTime?.let { jsonify_KDateTime(it, this, proxy.__service.registry) }
                }
            }
        }
    }

}
