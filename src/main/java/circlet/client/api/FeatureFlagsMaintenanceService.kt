/*
 * Maintenance-side calls for listing every flag setting and overwriting one flag; unlike
 * FeatureFlags.updateFlagSettings, the update returns nothing.
 */
package circlet.client.api

import circlet.platform.api.annotations.OldHttpApi

@OldHttpApi
interface FeatureFlagsMaintenanceService {
    suspend fun featureFlags(): List<FeatureFlagSetting>
    suspend fun updateFlag(
        flagName: String,
        enabledForEverybody: Boolean,
        enabledForTeams: List<String>,
        enabledForProfiles: List<String>,
        selfEditable: Boolean
    )
}
