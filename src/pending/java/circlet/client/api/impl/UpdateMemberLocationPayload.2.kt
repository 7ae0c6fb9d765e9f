/*
 * Builds the JSON body for updating a member's location entry. id is always written, and member,
 * location and previousLocation only when non-null. Since and till always get a key, filled by
 * writeSince and writeTill. Those dates are doubly optional: a null outer value skips
 * serialisation, and otherwise jsonify_KOption_ADateNullable writes the option using the proxy's
 * registry.
 */
package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateMemberLocationPayload : (JsonBuilderContext) -> Unit {

    val proxy: TeamDirectoryProxy
    private val id: String
    private val member: String?
    private val location: String?
    val since: KOption<TimelessDate?>?
    val till: KOption<TimelessDate?>?
    private val previousLocation: String?

    constructor(
        proxy: TeamDirectoryProxy,
        id: String,
        member: String?,
        location: String?,
        since: KOption<TimelessDate?>?,
        till: KOption<TimelessDate?>?,
        previousLocation: String?
    ) {
        this.proxy = proxy
        this.id = id
        this.member = member
        this.location = location
        this.since = since
        this.till = till
        this.previousLocation = previousLocation
    }

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        if (member != null)
            jsonObjectNode.put("member", member)
        if (location != null)
            jsonObjectNode.put("location", location)
        // The key is opened before since is checked, so when since is null the value block still
        // runs but receives nothing from writeSince.
        jsonObjectNode.putValue("since") { val valueNode = this; valueNode.value { writeSince(this) } }
        jsonObjectNode.putValue("till") { val valueNode = this; valueNode.value { writeTill(this) } }
        if (previousLocation != null)
            jsonObjectNode.put("previousLocation", previousLocation)
    }

    // Writes nothing when the option itself is absent
    private fun writeSince(
        jsonObjectNode: JsonBuilderContext
    ) {
        jsonify_KOption_ADateNullable(since ?: return, jsonObjectNode, proxy.__service.registry)
    }

    /**
     * Same as writeSince but for till, returning early when till is null.
     */
    private fun writeTill(
        jsonObjectNode: JsonBuilderContext
    ) {
        jsonify_KOption_ADateNullable(till ?: return, jsonObjectNode, proxy.__service.registry)
    }

}
