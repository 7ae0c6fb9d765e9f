/*
 * Writes the email string and the verified flag as two fields of the JSON object it is invoked on.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ProfileByEmailPayload(private val email: String, private val verified: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("email", email)
        jsonObjectNode.put("verified", verified)
    }
}
