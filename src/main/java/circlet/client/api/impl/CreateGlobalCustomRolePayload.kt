/*
 * Supplies an empty request body, because nothing is ever written to the builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object CreateGlobalCustomRolePayload : (JsonBuilderContext) -> Unit {
            override fun invoke(builder: JsonBuilderContext) {}
        }
