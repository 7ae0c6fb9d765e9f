/*
 * Wraps jsonify_ES_App as a singleton function value, so ES_App serialization can be stored or
 * handed over as a plain three-argument function.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_App
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object ESAppJsonifier : (ES_App, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: ES_App, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // The builder receives the output; nothing is returned.
        jsonify_ES_App(value, builder, registry)
    }

}
