/*
 * Serializes one profile email as one JSON array element: invoke gives the value builder a nested
 * function that writes the email through jsonify_TD_ProfileEmail.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileEmail
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileContactsEmailLambda(private val email: TD_ProfileEmail, private val parent: ProfileContactsRecordLambda, private val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class EmailValueLambda : (JsonBuilderContext) -> Unit {
            override fun invoke(jsonBuilder: JsonBuilderContext) {
                // The registry is read from the parent record builder, so all emails of one record
                // share it.
                jsonify_TD_ProfileEmail(email, jsonBuilder, parent.registry)
            }

        }
        valueBuilder.value(EmailValueLambda())
    }
}
