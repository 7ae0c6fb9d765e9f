/*
 * Holds one feature flag's rollout: on for everyone, for listed teams or member profiles, and
 * whether it is self-editable.
 */
package circlet.client.api

import circlet.platform.api.Ref
import runtime.featureFlags.FeatureFlag

data class FeatureFlagSetting(
    val flag: FeatureFlag,
    val enabledForEverybody: Boolean,
    val enabledForTeams: List<Ref<TD_Team>>,
    val enabledForProfiles: List<Ref<TD_MemberProfile>>,
    val selfEditable: Boolean
)
