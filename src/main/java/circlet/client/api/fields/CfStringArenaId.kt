package circlet.client.api.fields

/**
 * The arena id of a custom-field arena: the prefixed type key, followed by the scope id when the
 * scope has one (a container scope), so each key and scope pair gets its own arena.
 */
fun String.getCfStringArenaId(scopeId: String?): String =
    if (scopeId == null) this else this + "_" + scopeId
