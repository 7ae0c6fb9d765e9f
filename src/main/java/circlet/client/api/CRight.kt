package circlet.client.api

import circlet.common.permissions.Right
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

/**
 * The client form of a right, as it travels in a scope token.
 */
fun Right.toCRight(): CRight = CRight(rightTypeCode, code, title, description, featureFlag)
