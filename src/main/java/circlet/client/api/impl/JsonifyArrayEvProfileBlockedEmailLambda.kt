/*
 * Builds a JSON array from EV_ProfileBlockedEmail entries by pushing one item lambda per entry, in
 * array order; an empty array produces no pushes.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileBlockedEmail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayEvProfileBlockedEmailLambda(
    private val emails : Array<EV_ProfileBlockedEmail>,
    internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in emails) {
            // This lambda is passed as outer so the item can read the internal registry.
            array.pushValue(JsonifyArrayEvProfileBlockedEmailItemLambda(item, this, array))
        }
    }
}
