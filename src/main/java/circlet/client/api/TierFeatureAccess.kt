package circlet.client.api

/**
 * Tiers are declared from the lowest up, so a tier has every feature introduced at its own level
 * or below.
 */
fun Tier.hasFeature(feature: TierFeature): Boolean = ordinal >= feature.tier.ordinal

/**
 * A negative limit means the tier puts no cap on this kind of entity.
 */
val TierEntityUsage.isUnlimited: Boolean
    get() = limit < 0
