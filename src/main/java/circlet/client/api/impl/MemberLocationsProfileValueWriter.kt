/*
 * Writes one profile identifier as a JSON value through the proxy's service registry, one instance
 * per array element.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MemberLocationsProfileValueWriter(
    private val profile: ProfileIdentifier,
    private val proxy: MemberLocationsProxy,
    private val arrayContext: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(context: JsonValueBuilderContext) {
        with(arrayContext) {
            // Output goes to the passed value context; the array context is only an extra
            // receiver.
            context.value {
                jsonify_ProfileIdentifier(profile, this, proxy.__service.registry)
            }
        }
    }
}
