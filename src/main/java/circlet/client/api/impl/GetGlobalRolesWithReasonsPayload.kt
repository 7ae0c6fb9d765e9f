/*
 * Writes one field, profileId, into the request body of the roles-with-reasons call, using the
 * string given to the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetGlobalRolesWithReasonsPayload(private val profileId: String) : (JsonBuilderContext) ->
        Unit {

            override fun invoke(builder: JsonBuilderContext) {
                builder.put("profileId", profileId)
            }
        }
