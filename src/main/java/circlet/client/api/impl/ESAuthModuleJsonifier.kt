/*
 * Exposes ES_AuthModule serialization as a single shared object implementing the three-argument
 * function type, usable anywhere such a writer function is accepted.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_AuthModule
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object ESAuthModuleJsonifier : (ES_AuthModule, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: ES_AuthModule, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Forwards value, builder and registry to jsonify_ES_AuthModule as received.
        jsonify_ES_AuthModule(value, builder, registry)
    }

}
