/*
 * Seeds the tier state from stored limits, then watches connection status and opens a durable
 * subscription that uses UpdateOnReconnect.
 */
package circlet.tiers

import circlet.platform.client.ConnectionStatusSource
import circlet.platform.client.durableFlux
import java.util.concurrent.CancellationException
import libraries.coroutines.extra.delay
import runtime.reactive.LoadingValue
import runtime.reactive.view

internal class TiersLimitsLoader(private val vm: TiersVm) {
    suspend fun load() {
        val prevSavedLimits = try {
            vm.storage.read()?.let { limits -> LoadingValue.Loaded(limits) } ?: LoadingValue.Loading
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            log.warn(t)
            LoadingValue.Failure(t)
        }
        // Stored limits are published before any connection work, so readers see them immediately.
        vm.state.value = prevSavedLimits
        if (vm.state is LoadingValue.Loaded<*>) delay(5000)

        vm.client.connectionStatus.view(vm.lifetime, TierStatusObserver(this))

        durableFlux(vm.lifetime, (vm.client as ConnectionStatusSource),
            TierFluxHandler(this),
            UpdateOnReconnect(vm)
        )
    }
}
