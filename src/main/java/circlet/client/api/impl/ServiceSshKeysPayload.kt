/*
 * Writes the serviceId string into a JSON object builder as its only field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class ServiceSshKeysPayload(
    val serviceId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {

        jsonObjectNode.put("serviceId", serviceId)

    }
}
