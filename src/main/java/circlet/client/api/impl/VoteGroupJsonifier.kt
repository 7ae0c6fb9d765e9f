/*
 * Provides VoteGroup serialization as one shared object implementing the writer function type over
 * value, builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.VoteGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object VoteGroupJsonifier : (VoteGroup, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: VoteGroup, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // The delegate does all the writing into builder; the registry is forwarded as given.
        jsonify_VoteGroup(value, builder, registry)
    }

}
