/*
 * Exposes Invitation serialization as a singleton object of the three-argument writer function
 * type, so it can be supplied wherever such a function is required.
 */
package circlet.client.api.impl

import circlet.client.api.auth.invite.Invitation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object InvitationJsonifier : (Invitation, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: Invitation, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Forwards all three arguments to jsonify_Invitation unchanged.
        jsonify_Invitation(value, builder, registry)
    }

}
