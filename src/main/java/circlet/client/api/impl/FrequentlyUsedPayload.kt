/*
 * Supplies a request body builder that adds no fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

// JSON PAYLOAD

internal object FrequentlyUsedPayload : Function1<JsonBuilderContext, Unit> {
    /**
     * Leaves the builder untouched.
     */
    public override fun invoke(builder: JsonBuilderContext) {
    }
}
