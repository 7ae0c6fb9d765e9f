/*
 * Writes the given list of strings as a JSON array under the "emojis" key.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// JSON PAYLOAD

internal class ReportUsagePayload(private val emojis: List<String>) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("emojis") {
            // Items are pushed in list order, duplicates included; an empty list gives an empty
            // array.
            for (item in emojis) {
                push(item)
            }
        }
    }
}
