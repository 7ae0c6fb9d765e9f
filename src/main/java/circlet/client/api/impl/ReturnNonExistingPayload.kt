/*
 * Writes the given strings into a JSON array under the "emojis" key, the same shape as
 * ReportUsagePayload.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// JSON PAYLOAD

internal class ReturnNonExistingPayload(private val emojis: List<String>) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("emojis") {
            // List order is kept, and duplicates are not removed.
            for (item in emojis) {
                push(item)
            }
        }
    }
}
