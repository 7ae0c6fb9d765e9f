/*
 * Declares the client API for reading and changing feature flags. Admin-side calls list every
 * flag's FeatureFlagSetting and replace one flag's setting, returning the stored result. Per-user
 * calls list or toggle the caller's own flags. flagsUpdated hands back a channel, scoped by the
 * given lifetime, that a client can watch to know when to refetch.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

@OldHttpApi
interface FeatureFlags {

    @OldRestMethod(resource = "", kind = RESTMethodKind.QUERY)
    suspend fun featureFlagSettings(): List<FeatureFlagSetting>

    @OldRestMethod(resource = "", kind = RESTMethodKind.CREATE)
    suspend fun updateFlagSettings(
        flagName: String,
        enabledForEverybody: Boolean,
        enabledForTeams: List<String>,
        enabledForProfiles: List<String>,
        selfEditable: Boolean
    ): FeatureFlagSetting

    suspend fun hasFeatureFlagsSupport(): Boolean

    suspend fun myEnabledFeatureFlagNames(): List<String>

    @OldRestMethod(resource = "my", kind = RESTMethodKind.QUERY)
    suspend fun myFeatureFlags(): List<MyFeatureFlag>

    @OldRestMethod(resource = "my", kind = RESTMethodKind.CREATE)
    suspend fun updateMyFeatureFlag(flagName: String, enabled: Boolean)

    /**
     * Kept out of the HTTP API by its annotation; each Unit sent only signals a change and carries
     * no data.
     */
    @HttpApiExclude
    suspend fun flagsUpdated(lifetime: LifetimeSource): ReceiveChannel<Unit>

    suspend fun hasClientFeature(featureName: String): Boolean
}
