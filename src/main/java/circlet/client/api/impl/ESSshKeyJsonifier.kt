/*
 * Packages jsonify_ES_SshKey as one shared object of function type, so ES_SshKey writing can be
 * passed around like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_SshKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object ESSshKeyJsonifier : (ES_SshKey, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: ES_SshKey, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Output goes into builder; the registry is passed along as received.
        jsonify_ES_SshKey(value, builder, registry)
    }

}
