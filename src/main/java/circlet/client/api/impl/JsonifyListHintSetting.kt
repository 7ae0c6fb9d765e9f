/*
 * Turns a list of HintSetting into a callback that serializes each entry into the JSON array it
 * receives.
 */
package circlet.client.api.impl

import circlet.client.api.HintSetting
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyListHintSetting(private val list : List<HintSetting>, private val registry: ExtendableSerializationRegistry ) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array : JsonArrayBuilderContext) {
        // Each HintSetting becomes one pushed array value, written with the shared registry.
        list.forEach { array.pushValue { value {
            jsonify_HintSetting(it, this, registry)
        } } }
    }
}
