/*
 * Holds a year, month and day as plain integers. Nothing checks that they form a real date.
 */
package runtime.featureFlags

data class FeatureFlagDate(
    val year: Int,
    val month: Int,
    val day: Int,
)
