/*
 * Describes one right by code, title and optional description and feature flag, without its right
 * type.
 */
package circlet.client.api

import runtime.featureFlags.FeatureFlag

data class DTO_FullRightWithoutType(
        val code: String,
        val title: String,
        val description: String?,
        @Deprecated("Configured via dedicated predefined role")
        val grantedForUsers: Boolean,
        val featureFlag: FeatureFlag?
)
