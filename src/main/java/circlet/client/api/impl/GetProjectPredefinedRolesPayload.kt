/*
 * Writes one field, projectId, into the request body of the project predefined roles call, using
 * the constructor string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetProjectPredefinedRolesPayload(private val projectId: String) : (JsonBuilderContext) ->
        Unit {

            override fun invoke(builder: JsonBuilderContext) {
                builder.put("projectId", projectId)
            }
        }
