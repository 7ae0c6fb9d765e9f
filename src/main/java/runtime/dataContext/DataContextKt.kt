/*
 * Creates DataContext instances, reads the base location and feature flags from them, and checks
 * whether one flag is enabled in a FeatureFlagsProvider.
 */
package runtime.dataContext

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.getLive
import runtime.reactive.property.map
import runtime.routing.Location

fun dataContext(): DataContext {
    return DataContext.empty()
}

fun dataContext(
        body: (DataContext.Builder).() -> Unit
): DataContext {
    val builder = DataContext.Builder()
    // Runs body with the builder as receiver, so DataConstant.put calls inside it fill this
    // builder before build.
    body(builder)
    return builder.build()
}

val DataContext.baseLocation: Location? get() = this[DataConstants.BaseLocation]

/**
 * With no provider stored, falls back to EmptyFeatureFlagsProvider, so the result is an empty
 * list.
 */
val DataContext.enabledFeatureFlags: List<String>
    get() = (this[DataConstants.EnabledFeatureFlags] ?: EmptyFeatureFlagsProvider).featureFlags.getLive()

/**
 * Derives a Boolean property from the provider's flag list within this Lifetimed; matching is
 * exact string containment.
 */
fun Lifetimed.hasFeatureFlag(provider: FeatureFlagsProvider, featureFlag: String): Property<Boolean> {
    return map(provider.featureFlags) { features ->
        features.contains(featureFlag)
    }
}

fun hasFeatureFlagLive(provider: FeatureFlagsProvider, featureFlag: String): Boolean {
    return provider.featureFlags.getLive().contains(featureFlag)
}
