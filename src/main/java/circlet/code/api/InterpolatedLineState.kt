package circlet.code.api

/**
 * How the anchored line fared when the discussion was carried to a later revision.
 */
enum class InterpolatedLineState {
    Unchanged,
    Modified,
    /**
     * The anchored line no longer exists in the later revision.
     */
    Deleted
}
