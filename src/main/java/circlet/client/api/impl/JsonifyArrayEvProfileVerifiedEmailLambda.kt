/*
 * Builds a JSON array from EV_ProfileVerifiedEmail entries, pushing one item lambda per entry in
 * array order; an empty array pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.EV_ProfileVerifiedEmail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyArrayEvProfileVerifiedEmailLambda(
    private val emails : Array<EV_ProfileVerifiedEmail>,
    internal val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> kotlin.Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (item in emails) {
            // The item receives this as outer and reads the internal registry through it.
            array.pushValue(JsonifyArrayEvProfileVerifiedEmailItemLambda(item, this, array))
        }
    }
}
