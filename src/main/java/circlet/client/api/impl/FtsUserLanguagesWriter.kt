/*
 * Writes an FTS_User's languages into a JSON array, one element per entry, with
 * jsonify_TD_ProfileName and the registry given at construction.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_User
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FtsUserLanguagesWriter(
    private val user: FTS_User,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(it: JsonArrayBuilderContext) {
        // Each entry becomes its own pushed value, in list order, and an empty list adds nothing.
        user.languages.forEach { row ->
            it.pushValue {
                value {
                    jsonify_TD_ProfileName(row, this, registry)
                }
            }
        }
    }
}
