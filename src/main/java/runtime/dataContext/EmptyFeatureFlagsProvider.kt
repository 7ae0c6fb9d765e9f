/*
 * Provider with no flags, used as the fallback when a DataContext stores none; hasFeatureFlags is
 * still true.
 */
package runtime.dataContext

import runtime.reactive.Property
import runtime.reactive.property

object EmptyFeatureFlagsProvider: FeatureFlagsProvider {
    override val hasFeatureFlags: Property<Boolean> = property(true)

    override val featureFlags: Property<List<String>> = property<List<String>>(emptyList())
}
