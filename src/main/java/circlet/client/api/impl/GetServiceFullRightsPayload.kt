/*
 * Writes one field, serviceId, into the request body, using the string given to the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetServiceFullRightsPayload(private val serviceId: String) : (JsonBuilderContext) -> Unit {

            override fun invoke(builder: JsonBuilderContext) {
                builder.put("serviceId", serviceId)
            }
        }
