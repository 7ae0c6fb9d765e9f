/*
 * Opens the server's flag-update channel under the lifetime the durable flux supplies;
 * FeatureFlagsVm pairs this source with FeatureFlagsRefresher.
 */
package circlet.permissions

import circlet.client.api.impl.featureFlags
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

internal class FlagsUpdatedSource(private val vm: FeatureFlagsVm) : suspend (LifetimeSource) -> ReceiveChannel<Unit> {
    override suspend operator fun invoke(lifetimeSource: LifetimeSource): ReceiveChannel<Unit> =
        vm.client.api.featureFlags().flagsUpdated(lifetimeSource)
}
