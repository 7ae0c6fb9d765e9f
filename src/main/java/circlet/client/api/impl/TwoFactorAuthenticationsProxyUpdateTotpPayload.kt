/*
 * Callable payload writer that puts the profile and enabled fields into a supplied JSON builder.
 * It produces the same shape as the inline body in updateTotp and serializes the profile with the
 * proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext

internal class UpdateTotpPayload(val proxy: TwoFactorAuthenticationsProxy,
val profile: ProfileIdentifier,
val enabled: Boolean
) : (JsonBuilderContext) -> Unit {
override fun invoke(__payload_builder__: JsonBuilderContext) {
__payload_builder__.putValue("profile") {
value {
jsonify_ProfileIdentifier(profile, this@value, proxy.__service.registry)
}
}

__payload_builder__.put("enabled", enabled)}}
