package circlet.client.api

import runtime.featureFlags.FeatureFlag

/**
 * A right belongs to a type through typeCode; the feature flag may be absent.
 */
data class CRight(
    val typeCode: String,
    val code: String,
    val title: String,
    val description: String?,
    val featureFlag: FeatureFlag?
)
