/*
 * Turns jsonify_ES_ServiceDetails into a reusable function object for writing ES_ServiceDetails
 * values into a JsonBuilderContext with an ExtendableSerializationRegistry.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_ServiceDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Silences the listed Kotlin warnings across the whole object.
 */
@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object ESServiceDetailsJsonifier : (ES_ServiceDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: ES_ServiceDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // All work happens in the delegate; this call adds no checks.
        jsonify_ES_ServiceDetails(value, builder, registry)
    }

}
