/*
 * Builds a request body with one field, "unicodeSequence", set to the string given at
 * construction.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// JSON PAYLOAD

internal class ResolveByUnicodePayload(private val unicodeSequence: String) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(builder: JsonBuilderContext) {
        builder.put("unicodeSequence", unicodeSequence)
    }
}
