/*
 * Holds one feature flag's details. Its introduction date is optional and defaults to null.
 */
package runtime.featureFlags

data class FeatureFlag(
    val name: String,
    val description: String,
    val status: FeatureFlagStatus,
    val owner: String,
    val introduced: FeatureFlagDate? = null
)
