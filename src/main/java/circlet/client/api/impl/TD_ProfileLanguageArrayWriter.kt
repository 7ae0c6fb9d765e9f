/*
 * Emits a JSON array of TD_ProfileLanguage values: invoking the writer with an array builder
 * pushes one value for each list element.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileLanguage
import circlet.platform.api.serialization.ExtendableSerializationRegistry

private class TD_ProfileLanguageArrayWriter(private val list : List<TD_ProfileLanguage>, private val extendableRegistry : ExtendableSerializationRegistry) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(it : runtime.json.JsonArrayBuilderContext) {
        for (v in list) {
            it.pushValue {
                value {
                    // The same extendableRegistry is handed to every element's serialization call.
                    jsonify_TD_ProfileLanguage(v, this, extendableRegistry)
                }
            }
        }
    }
}
