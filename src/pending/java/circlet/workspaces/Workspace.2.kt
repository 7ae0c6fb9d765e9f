package circlet.workspaces

import circlet.client.api.DarkTheme
import circlet.client.api.impl.jsonify_NavBarMenuItem
import circlet.client.api.impl.jsonify_TD_Language
import circlet.client.api.impl.jsonify_TD_MemberProfile
import circlet.client.api.impl.parse_ListNullable_NavBarMenuItem
import circlet.client.api.impl.parse_TD_Language
import circlet.client.api.impl.parse_TD_MemberProfile
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.jsonify_TokenInfo
import circlet.platform.api.services.impl.parse_TokenInfo
import runtime.json.get
import runtime.json.getArray
import runtime.json.getArrayOrNull
import runtime.json.getBooleanOrNull
import runtime.json.getNumber
import runtime.json.getNumberOrNull
import runtime.json.getString
import runtime.json.getStringOrNull
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.jsonObjectText
import runtime.json.map
import runtime.json.mapArray

/**
 * Keys marked OrNull may be absent or null; profile, token, preferredLanguage, englishLanguage,
 * navBarProjects and firstDayOfWeek are required by this reader.
 */
fun workspaceStateFromString(text: String): WorkspaceState {
    // One context is shared by all nested parsers, so they resolve types through the same global
    // registry.
    val cc = CallContextImpl(ExtendableSerializationRegistry.global, null)
    return jsonObject(text).map {
        val profile = get("profile").parse_TD_MemberProfile(cc)
        val token = get("token").parse_TokenInfo(cc)
        val profilePic = getStringOrNull("profilePic")
        val preferredLanguage = getString("preferredLanguage")
        val englishLanguage = get("englishLanguage").parse_TD_Language(cc)
        // A missing or null navBarMenuItems stays null here, but the writer always emits an array,
        // so after one round trip a null list comes back as an empty one.
        val navBarMenuItems = getArrayOrNull("navBarMenuItems")?.parse_ListNullable_NavBarMenuItem(cc)
        // A null array element becomes an empty string, so the list read back never holds nulls.
        val navBarProjects = getArray("navBarProjects").mapArray { getString() ?: "" }
        val fontLigaturesEnabled = getBooleanOrNull("fontLigaturesEnabled")
        val firstDayOfWeek = getNumber("firstDayOfWeek")
        // Written as DarkTheme.orderNumber but read back as an index into values(), so a round
        // trip only holds while each orderNumber equals its constant's position; a stored number
        // past the last constant throws.
        val darkTheme = getNumberOrNull("darkTheme")?.let { DarkTheme.values()[it.toInt()] }
        val themeName = getStringOrNull("themeName")
        val todoFilters = getBooleanOrNull("todoFilters")

        WorkspaceState(
            profile, token, profilePic, preferredLanguage, englishLanguage, navBarMenuItems, navBarProjects,
            fontLigaturesEnabled, firstDayOfWeek, darkTheme, themeName, todoFilters
        )
    }
}

/**
 * Must write every key that workspaceStateFromString requires, under the same names, or the saved
 * text can no longer be read.
 */
fun workspaceStateToString(nState: WorkspaceState): String {
    val registry = ExtendableSerializationRegistry.global
    return jsonObjectText {
        put("profile", jsonObjectNode { nState.profile.jsonify_TD_MemberProfile(this, registry) })
        put("token", jsonObjectNode { nState.token.jsonify_TokenInfo(this, registry) })
        put("profilePic", nState.profilePic)
        put("preferredLanguage", nState.preferredLanguage)
        put("englishLanguage", jsonObjectNode { nState.englishLanguage.jsonify_TD_Language(this, registry) })
        putArray("navBarMenuItems") {
            nState.navBarMenuItems?.forEach {
                pushValue {
                    value {
                        it.jsonify_NavBarMenuItem(this, registry)
                    }
                }
            }
        }
        putArray("navBarProjects") {
            nState.navBarProjects.forEach {
                push(it)
            }
        }
        put("fontLigaturesEnabled", nState.fontLigaturesEnabled)
        put("firstDayOfWeek", nState.firstDayOfWeek)
        put("darkTheme", nState.darkTheme?.orderNumber)
        put("themeName", nState.themeName)
        put("todoFilters", nState.todoFilters)
    }
}
