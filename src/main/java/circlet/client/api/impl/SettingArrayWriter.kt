/*
 * Turns an array of Setting into JSON array entries, pushing one value per element and serializing
 * each with jsonify_Setting and the stored registry.
 */
package circlet.client.api.impl

import circlet.client.api.Setting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class SettingArrayWriter(
    private val array: Array<Setting>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // Array order is kept in the output.
        for (el in array) {
            ctx.pushValue {
                value {
                    jsonify_Setting(el, this, registry)
                }
            }
        }
    }
}
