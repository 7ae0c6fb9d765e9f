/*
 * Describes a role by ID, titles, optional code and category, editability flags, an optional
 * feature flag and its rights.
 */
package circlet.client.api

import runtime.featureFlags.FeatureFlag

class DTO_Role(
        val roleId: String,
        val title: String,
        val fullTitle: String,
        val code: String?,
        val category: String?,
        val editable: Boolean,
        val resetToDefaultsAvailable: Boolean,
        val featureFlag: FeatureFlag?,
        val rights: List<DTO_Right>
)
