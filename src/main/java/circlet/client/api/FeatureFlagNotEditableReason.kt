package circlet.client.api

/**
 * Why a member cannot switch a feature flag themselves.
 */
enum class FeatureFlagNotEditableReason {
    /**
     * With EnabledForEverybody the flag is already on for all, so there is nothing to switch.
     */
    NotSelfEditable,
    EnabledForEverybody
}
