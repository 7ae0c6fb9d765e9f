/*
 * Builds the create-location request body, in which "name" is always written. Each other field is
 * written only when it is non-null, so a null leaves its key out entirely instead of sending JSON
 * null. The four array fields become JSON arrays in their given order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateLocationPayload(
    private val name: String,
    private val timezone: String?,
    private val workdays: Array<Int>?,
    private val phones: Array<String>?,
    private val emails: Array<String>?,
    private val equipment: Array<String>?,
    private val description: String?,
    private val address: String?,
    private val type: String?,
    private val parentId: String?,
    private val capacity: Int?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("name", name)
        timezone?.let { jsonObjectNode.put("timezone", it) }
        // An empty but non-null array still emits an empty JSON array, while null omits the key.
        workdays?.let { days -> jsonObjectNode.putArray("workdays") { days.forEach { push(it) } } }
        phones?.let { values -> jsonObjectNode.putArray("phones") { values.forEach { push(it) } } }
        emails?.let { values -> jsonObjectNode.putArray("emails") { values.forEach { push(it) } } }
        equipment?.let { values -> jsonObjectNode.putArray("equipment") { values.forEach { push(it) } } }
        description?.let { jsonObjectNode.put("description", it) }
        address?.let { jsonObjectNode.put("address", it) }
        type?.let { jsonObjectNode.put("type", it) }
        parentId?.let { jsonObjectNode.put("parentId", it) }
        // Capacity is written as a number, and zero counts as non-null, so it is sent.
        capacity?.let { jsonObjectNode.put("capacity", it) }
    }
}
