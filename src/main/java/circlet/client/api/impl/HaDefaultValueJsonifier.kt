/*
 * Fills a JSON array with the elements of a collection default value, in list order, each written
 * by jsonify_HA_DefaultValue; an empty collection leaves the array empty.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_DefaultValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNUSED_PARAMETER")
internal class HaDefaultValueJsonifier(val value: HA_DefaultValue,
                                         val registry: ExtendableSerializationRegistry) :
                                            (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext): Unit {
        // Any variant other than Collection fails this cast before anything is pushed.
        for (element in (value as HA_DefaultValue.Collection).elements) {
            context.pushValue({
                value({
                    jsonify_HA_DefaultValue(element, this, registry)
                })
            })
        }
    }
}
