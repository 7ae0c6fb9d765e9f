/*
 * Both answers are fixed values read from the store.
 */
package circlet.stubs.server

import circlet.client.api.FeatureFlags

class Flags(private val store: Store) : FeatureFlags by notServed() {
    override suspend fun myEnabledFeatureFlagNames(): List<String> = store.featureFlags

    override suspend fun hasFeatureFlagsSupport(): Boolean = store.featureFlagsSupport
}
