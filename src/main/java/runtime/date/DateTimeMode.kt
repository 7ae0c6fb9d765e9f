/*
 * Selects which set of branches formatDateTime tries; each internal flag only tests equality with
 * its constant.
 */
package runtime.date

enum class DateTimeMode {
    DEFAULT,
    TABLE,
    COMPACT;

    internal val isDefault get() = this == DEFAULT
    internal val isTable get() = this == TABLE
    internal val isCompact get() = this == COMPACT
}
