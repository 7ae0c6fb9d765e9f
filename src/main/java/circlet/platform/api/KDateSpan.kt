/*
 * A span of months plus days; YEAR is twelve months and zero days.
 */
package circlet.platform.api

public data class KDateSpan(val months: Int, val days: Int) {
    public companion object {
        public val YEAR = KDateSpan(12, 0)
    }
}
