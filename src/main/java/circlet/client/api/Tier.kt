/*
 * Enumerates plan tiers, each paired with a short code string.
 */
package circlet.client.api

enum class Tier(val tierName: String) {
    Free("SPF"),
    Team("SPT"),
    Organization("SPO"),
    Beta("SPB"),
    Enterprise("SPE"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Scans the tiers in declaration order; an unlisted code yields null, while the literal
         * "UNKNOWN" yields UNKNOWN.
         */
        fun findTier(tierName: String): Tier? {
            return values().firstOrNull { it.tierName == tierName }
        }
    }
}
