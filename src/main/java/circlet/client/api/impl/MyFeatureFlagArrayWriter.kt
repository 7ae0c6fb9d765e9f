/*
 * Fills a JSON array builder with MyFeatureFlag items: each invocation walks the list and pushes
 * one element per item, in order.
 */
package circlet.client.api.impl

import circlet.client.api.MyFeatureFlag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MyFeatureFlagArrayWriter(private val items: List<MyFeatureFlag>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (item in items) {
            arr.pushValue { val value = this;
                // The item is written inside a value block opened on its pushed element.
                value.value { jsonify_MyFeatureFlag(item, this, registry) }
            }
        }
    }
}
