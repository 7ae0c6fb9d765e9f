/*
 * Serialises an update of a location into a JSON object. Plain nullable fields and arrays are
 * written only when non-null, each array through its own writer class. Timezone, parentId, mapId
 * and capacity always get a key, and each key's value comes from a writer object that is given
 * this whole payload.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateLocationPayload : (JsonBuilderContext) -> Unit {

    /**
     * Internal like the four KOption fields, while the other fields are private; the value writers
     * for timezone, parentId, mapId and capacity receive this payload object itself.
     */
    internal val proxy: TeamDirectoryProxy
    private val id: String
    private val name: String?
    internal val timezone: KOption<String?>
    private val customWorkdays: Boolean?
    private val workdays: Array<Int>?
    private val phones: Array<String?>?
    private val emails: Array<String?>?
    private val equipment: Array<String?>?
    private val description: String?
    private val address: String?
    private val type: String?
    internal val parentId: KOption<String?>
    internal val mapId: KOption<String?>
    internal val capacity: KOption<Int?>

    constructor(
        proxy: TeamDirectoryProxy,
        id: String,
        name: String?,
        timezone: KOption<String?>,
        customWorkdays: Boolean?,
        workdays: Array<Int>?,
        phones: Array<String?>?,
        emails: Array<String?>?,
        equipment: Array<String?>?,
        description: String?,
        address: String?,
        type: String?,
        parentId: KOption<String?>,
        mapId: KOption<String?>,
        capacity: KOption<Int?>
    ) {
        this.proxy = proxy
        this.id = id
        this.name = name
        this.timezone = timezone
        this.customWorkdays = customWorkdays
        this.workdays = workdays
        this.phones = phones
        this.emails = emails
        this.equipment = equipment
        this.description = description
        this.address = address
        this.type = type
        this.parentId = parentId
        this.mapId = mapId
        this.capacity = capacity
    }

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // id is the only plain field written unconditionally: with name = null and description =
        // "x", the object holds id, description and the four always-present keys, but no name key.
        jsonObjectNode.put("id", id)
        if (name != null)
            jsonObjectNode.put("name", name)
        // Unlike the plain fields, timezone always gets a key here. Whether the value is written
        // is left to UpdateLocationTimezoneValue.
        jsonObjectNode.putValue("timezone", UpdateLocationTimezoneValue(this))
        if (customWorkdays != null)
            jsonObjectNode.put("customWorkdays", customWorkdays)
        if (workdays != null)
            // Arrays are not written inline; each goes through its own writer, and a non-null but
            // empty array still reaches putArray.
            jsonObjectNode.putArray("workdays", UpdateLocationWorkdaysWriter(workdays))
        if (phones != null)
            jsonObjectNode.putArray("phones", UpdateLocationPhonesWriter(phones))
        if (emails != null)
            jsonObjectNode.putArray("emails", UpdateLocationEmailsWriter(emails))
        if (equipment != null)
            jsonObjectNode.putArray("equipment", UpdateLocationEquipmentWriter(equipment))
        if (description != null)
            jsonObjectNode.put("description", description)
        if (address != null)
            jsonObjectNode.put("address", address)
        if (type != null)
            jsonObjectNode.put("type", type)
        // These three follow the timezone pattern: the key is always put, and the writer object
        // decides what goes in as the value.
        jsonObjectNode.putValue("parentId", UpdateLocationParentIdValue(this))
        jsonObjectNode.putValue("mapId", UpdateLocationMapIdValue(this))
        jsonObjectNode.putValue("capacity", UpdateLocationCapacityValue(this))
    }

}
