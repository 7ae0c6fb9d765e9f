package circlet.platform.api

/**
 * A record that extends a record of type T: it has the same id and lives in an ExtArena whose
 * parent is T's arena.
 */
interface ExtRecord<T : ARecord> : ARecord

/**
 * The extension arena beside the parent arena parentArenaId: the extension prefix takes the place
 * of the parent prefix, so a single parent gives just the extension prefix.
 */
fun ExtArena.arenaIdForExtRecord(parentArenaId: String): String = prefix + parentArenaId.removePrefix(parent.prefix)

/**
 * A non-single extension of a single arena has one arena per parent record, named by the parent
 * id; any other extension arena mirrors the parent arena (parentArenaId, or the parent's prefix
 * when it is not given).
 */
fun arenaIdForExtRecord(extArena: ExtArena, parentId: String, parentArenaId: String? = null): String =
    if (!extArena.single && extArena.parent.single) {
        // For example, extension prefix "ext/" and parent id "42" give "ext/42".
        extArena.prefix + parentId
    } else {
        // For example, extension prefix "e" over parent prefix "p" turns parent arena "p:x" into
        // "e:x". A single parent arena "p" gives "e".
        extArena.arenaIdForExtRecord(parentArenaId ?: extArena.parent.prefix)
    }

/**
 * Takes the arena from the ref, so the extension arena mirrors that particular parent arena.
 */
fun arenaIdForExtRecord(extArena: ExtArena, parent: Ref<*>): String = arenaIdForExtRecord(extArena, parent.id, parent.arenaId)

/**
 * Reverses arenaIdForExtRecord for a per-record extension arena.
 */
fun recordIdFromExtArenaId(arenaId: String, extArena: ExtArena): String = arenaId.removePrefix(extArena.prefix)
