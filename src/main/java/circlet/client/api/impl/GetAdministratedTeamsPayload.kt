/*
 * Writes the single profileId field into the request body of the administrated-teams call.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetAdministratedTeamsPayload(private val profileId: String) : (JsonBuilderContext) -> Unit {

            override fun invoke(builder: JsonBuilderContext) {
                builder.put("profileId", profileId)
            }
        }
