package libraries.io.random

/**
 * A unique id, compared by its string.
 */
data class UID(val id: String)
