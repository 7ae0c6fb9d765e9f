/*
 * Provides ES_Service serialization as a singleton function value with the signature (ES_Service,
 * JsonBuilderContext, ExtendableSerializationRegistry) -> Unit.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_Service
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object ESServiceJsonifier : (ES_Service, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: ES_Service, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Forwards the arguments unchanged, so the result depends only on jsonify_ES_Service.
        jsonify_ES_Service(value, builder, registry)
    }

}
