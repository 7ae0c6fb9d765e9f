/*
 * Holds the AuthModuleUsage JSON writer as one shared function object, so it can be passed
 * wherever a writer taking value, builder and registry is expected.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object AuthModuleUsageJsonifier : (AuthModuleUsage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: AuthModuleUsage, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Passes all three arguments on unchanged and returns nothing; the output goes into
        // builder.
        jsonify_AuthModuleUsage(value, builder, registry)
    }

}
