/*
 * Reactive feature-flag state read by the DataContext helpers: a Boolean property and the enabled
 * flag names.
 */
package runtime.dataContext

import runtime.reactive.Property

interface FeatureFlagsProvider {
    val hasFeatureFlags: Property<Boolean>
    val featureFlags: Property<List<String>>
}
