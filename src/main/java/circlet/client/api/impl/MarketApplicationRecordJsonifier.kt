/*
 * Holds jsonify_MarketApplicationRecord as one shared function value for writing
 * MarketApplicationRecord into a JsonBuilderContext, with an ExtendableSerializationRegistry
 * passed alongside.
 */
package circlet.client.api.impl

import circlet.client.api.apps.MarketApplicationRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
/**
 * Because the object implements the function type, callers can invoke it like a lambda.
 */
internal object MarketApplicationRecordJsonifier : (MarketApplicationRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: MarketApplicationRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        jsonify_MarketApplicationRecord(value, builder, registry)
    }

}
