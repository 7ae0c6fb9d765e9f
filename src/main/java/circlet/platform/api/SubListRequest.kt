/*
 * Asks for items around an anchor; a null anchor means load the latest items.
 */
package circlet.platform.api

public data class SubListRequest(
    public val anchor: String?,
    public val before: Int?,
    public val after: Int?
) {
    public val isLoadLatest: Boolean get() = anchor == null
    /**
     * Returns before; throws IllegalArgumentException when it is null, e.g. SubListRequest(null,
     * null, 5).
     */
    public val latestLimit: Int
        get() {
            if (before != null) {
                return before
            } else {
                throw IllegalArgumentException("Limit('before') must not be not null to load latest events")
            }
        }

    public companion object {
        public fun loadLatest(limit: Int): SubListRequest = SubListRequest(null, limit, null)
    }
}
