/*
 * Turns the values of a ProfileCFFilter into a JSON array whose elements come from
 * jsonify_ProfileCFInputValue, using the caller's registry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array writer for ProfileCFFilter.values
internal class ProfileCFFilterValuesWriter(val filter : ProfileCFFilter, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(jab: JsonArrayBuilderContext) {
        for (it in filter.values) {
            // Each filter value becomes its own element, pushed in the order that values iterates.
            jab.pushValue {
                value {
                    jsonify_ProfileCFInputValue(it, this, registry)
                }
            }
        }
    }
}
