package circlet.platform

/**
 * What the dev tools list: arenas, user timing events or arena update events.
 */
enum class DevToolsMode {
    ARENA,
    TIMING,
    ARENA_UPDATES
}
