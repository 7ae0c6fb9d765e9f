package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

// The parse_ functions that the saved workspace state (circlet.workspaces.workspaceStateFromString)
// reads with, in the form of ParseFunctions.kt.

fun parse_TD_Language(json: JsonElement, context: CallContext): circlet.client.api.TD_Language = parseAs(json, context)
/**
 * The list type is nullable, so callers must handle null as well as an empty list.
 */
fun parse_ListNullable_NavBarMenuItem(json: JsonElement, context: CallContext): kotlin.collections.List<circlet.client.api.NavBarMenuItem>? = parseAs(json, context)
