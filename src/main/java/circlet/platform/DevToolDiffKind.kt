package circlet.platform

/**
 * NEW: the arena was not in the previous snapshot; INCREASED: it holds more records than before.
 */
enum class DevToolDiffKind {
    NEW,
    INCREASED
}
