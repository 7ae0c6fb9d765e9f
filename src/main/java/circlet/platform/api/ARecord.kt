package circlet.platform.api

/**
 * A record the server keeps in an arena; a record is addressed by its id within arenaId.
 */
interface ARecord {
    /**
     * Unique only within arenaId. Use selector to address a record across arenas.
     */
    val id: String
    val arenaId: String

    /**
     * The client-made id an optimistic record was created under; the persisted record keeps it
     * while getting its own server id.
     */
    val temporaryId: String?

    val archived: Boolean
}

/**
 * True while the record is still the optimistic copy, that is, still known only by its temporary id.
 */
val ARecord.isTemporary: Boolean get() = temporaryId != null && temporaryId == id

/**
 * Same form as Ref.selector(): "arenaId/id".
 */
val ARecord.selector: String get() = "$arenaId/$id"
