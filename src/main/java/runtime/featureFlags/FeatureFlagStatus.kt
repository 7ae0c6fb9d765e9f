package runtime.featureFlags

/**
 * How far a feature flag is from general use.
 */
enum class FeatureFlagStatus {
    WIP,
    EXPERIMENTAL,
    INTERNAL
}
