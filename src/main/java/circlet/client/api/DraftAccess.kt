package circlet.client.api

/**
 * Stored by ordinal in DR_Draft, so entries are only ever appended.
 */
enum class DraftAccess {
    /**
     * The ordinal is stored, so never reorder or insert: Private=0, Shared=1, Public=2.
     */
    Private,
    Shared,
    Public
}
