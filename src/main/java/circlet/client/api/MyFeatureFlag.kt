/*
 * Pairs a feature flag with whether it is enabled and an optional not-editable reason.
 */
package circlet.client.api

import runtime.featureFlags.FeatureFlag

data class MyFeatureFlag(
    val flag: FeatureFlag,
    val enabled: Boolean,
    val notEditableReason: FeatureFlagNotEditableReason?
)
