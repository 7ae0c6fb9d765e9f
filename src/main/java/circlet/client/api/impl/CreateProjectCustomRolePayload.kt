/*
 * Builds a request body with one field, projectId, which holds the string given to the
 * constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateProjectCustomRolePayload(private val projectId: String) : (JsonBuilderContext) -> Unit {

            override fun invoke(builder: JsonBuilderContext) {
                builder.put("projectId", projectId)
            }
        }
