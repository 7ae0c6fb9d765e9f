package libraries.basics

/**
 * [action] applied to this when [condition] holds, otherwise this unchanged.
 */
inline fun <T> T.chainIf(condition: Boolean, action: (T) -> T): T = if (condition) action(this) else this
