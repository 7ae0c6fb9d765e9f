package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_UrlParameter
import circlet.platform.api.serialization.ExtendableSerializationRegistry

// Pushes every option of the URL parameter as an element of the JSON array.
internal class UrlParameterOptionsWriter(
    val parameter: HA_UrlParameter,
    val registry: ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> kotlin.Unit {
    /**
     * No options means an empty array, not an omitted one.
     */
    override fun invoke(receiver: runtime.json.JsonArrayBuilderContext) {
        for (it in parameter.options) {
            receiver.pushValue {
                value {
                    // Each option is written as its own value with the shared registry, keeping
                    // the order of parameter.options.
                    jsonify_HA_UrlParameterOption(it, 
                        this, registry
                    )
                }
            }
        }
    }
}
