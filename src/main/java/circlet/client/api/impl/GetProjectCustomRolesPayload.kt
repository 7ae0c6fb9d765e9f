/*
 * Writes one field, projectId, into the request body, using the string given to the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetProjectCustomRolesPayload(private val projectId: String) : (JsonBuilderContext) -> Unit {

            override fun invoke(builder: JsonBuilderContext) {
                builder.put("projectId", projectId)
            }
        }
