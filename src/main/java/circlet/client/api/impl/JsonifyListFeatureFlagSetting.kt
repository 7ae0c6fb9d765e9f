/*
 * Function object that fills a JSON array from a list of FeatureFlagSetting, one pushed entry per
 * element in list order.
 */
package circlet.client.api.impl

import circlet.client.api.FeatureFlagSetting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListFeatureFlagSetting(private val items: List<FeatureFlagSetting>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (element in items) {
            array.pushValue {
                value {
                    // Each element is written through the value block's receiver, and every
                    // element's call gets the same registry.
                    jsonify_FeatureFlagSetting(element, this, registry)
                }
            }
        }
    }
}
