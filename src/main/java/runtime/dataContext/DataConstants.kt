/*
 * Shared keys for a DataContext: the base location and the feature flags provider.
 */
package runtime.dataContext

import runtime.routing.Location

object DataConstants {
    val BaseLocation = DataConstant<Location>("BaseLocation")
    val EnabledFeatureFlags = DataConstant<FeatureFlagsProvider>("EnabledFeatureFlags")
}
