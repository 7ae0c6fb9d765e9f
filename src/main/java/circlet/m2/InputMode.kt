package circlet.m2

/**
 * How a channel mode shows its message input: full, embedded in the page, or not at all.
 */
enum class InputMode { NORMAL, EMBEDDED, NONE }
