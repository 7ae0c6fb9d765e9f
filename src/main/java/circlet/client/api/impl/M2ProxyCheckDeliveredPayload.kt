/*
 * Serializes the temporary ids into a JSON array under temporaryIds.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyCheckDeliveredPayload(
    private val temporaryIds: List<String>
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.putArray("temporaryIds") {
            // Ids are pushed in list order, and an empty list still yields an empty array.
            for (temporaryId in temporaryIds) {
                push(temporaryId)
            }
        }
    }

}
