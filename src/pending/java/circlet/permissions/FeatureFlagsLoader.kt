/*
 * Restores the flags and the hasFeatureFlags setting from storage into the view model and marks it
 * ready. After a pause when that restore finished, it watches the client's connection status and
 * subscribes to flag updates through a durable flux tied to the same lifetime.
 */
package circlet.permissions

import circlet.platform.client.durableFlux
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import libraries.coroutines.extra.delay
import runtime.json.asArray
import runtime.json.mapArray
import runtime.reactive.view

internal suspend fun FeatureFlagsVm.loadFeatureFlags() {
    val failOnExceptions: List<KClass<out Throwable>> = listOf()

    try {
        val featureFlagsJson = storage.getJson("flags")
        if (featureFlagsJson != null) {
            // The PERSISTENCE origin marks this state as restored from storage rather than
            // received from the server.
            state.value = FeatureFlagsVm.State(FeatureFlagsVm.Origin.PERSISTENCE, featureFlagsJson.asArray().mapArray(featureFlagsMapper))
        }
        val hasFeatureFlagsStr = storage.get("hasFeatureFlags")
        if (hasFeatureFlagsStr != null) {
            // String.toBoolean is true only for "true" in any letter case, so a stored "yes" gives
            // false.
            hasFeatureFlags.value = hasFeatureFlagsStr.toBoolean()
        }
        ready.value = true
    } catch (th: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; other failures are only logged.
        if (th is CancellationException || th is InterruptedException) {
            throw th
        } else if (failOnExceptions.any { it.isInstance(th) }) {
            throw th
        } else {
            log.error(th)
        }
    }

    // Ready is true whenever both storage reads finished without throwing, even if neither key was
    // stored.
    if (ready.value) {
        // flags were restored from storage, so wait before subscribing to updates
        delay(5000)
    }

    client.connectionStatus.view(lifetime, connectionStatusListener())
    durableFlux(
        lifetime,
        client,
        durableFluxSource(),
        durableFluxHandler()
    )
}
