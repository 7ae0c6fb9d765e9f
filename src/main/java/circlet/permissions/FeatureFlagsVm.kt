/*
 * Holds the user's enabled feature flags, first restored from persistence and then replaced by
 * server results. The init coroutine seeds state from storage, then subscribes to connection
 * status and to a durable flux of update events, and both of these call updateFeatureFlags. Each
 * fetch sets state, persists values that changed and sets ready, which awaitFirstLoad waits on.
 */
package circlet.permissions

import circlet.client.api.impl.featureFlags
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import circlet.platform.client.persistence
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.dataContext.FeatureFlagsProvider
import runtime.json.asArray
import runtime.json.jsonArrayNode
import runtime.json.mapArray
import runtime.persistence.Persistence
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.view
import runtime.ui

class FeatureFlagsVm(
    override val lifetime: Lifetime,
    val client: KCircletClient
) : Lifetimed, FeatureFlagsProvider {
    /**
     * The keys "flags" and "hasFeatureFlags" are read in init and written by updateFeatureFlags.
     */
    val storage: Persistence = client.persistence("FeatureFlagsVm", FeatureFlagsVmPersistenceKey)

    enum class Origin {
        PERSISTENCE,
        SERVER
    }

    override val hasFeatureFlags: MutableProperty<Boolean> =
        mutableProperty(false)

    data class State(
        val origin: Origin,
        val flags: List<String>
    )

    /**
     * Null until storage or the server supplies flags; origin records which one did.
     */
    val state: MutableProperty<State?> = mutableProperty(null)

    /**
     * An empty list while state is still null.
     */
    override val featureFlags: Property<List<String>> = map(state) { stateFlags ->
        stateFlags?.flags ?: emptyList()
    }

    // Becomes true once the flags have been loaded from the server
    internal val ready: MutableProperty<Boolean> = mutableProperty(false)

    init {
        launch(lifetime, ui) {
            // show the stored flags until the server answers
            storage.getJson("flags")?.let { storedFlags ->
                state.value = State(Origin.PERSISTENCE, storedFlags.asArray().mapArray(FeatureFlagNameMapper))
            }
            // The stored value is a string, and toBoolean turns anything other than "true"
            // (ignoring case) into false.
            storage.get("hasFeatureFlags")?.let { hasFeatureFlags.value = it.toBoolean() }
            client.connectionStatus.view(lifetime, ConnectionStatusHandler(this@FeatureFlagsVm))
            durableFlux(lifetime, client, FlagsUpdatedSource(this@FeatureFlagsVm), FeatureFlagsRefresher(this@FeatureFlagsVm))
        }
    }

    internal suspend fun updateFeatureFlags() {
        val flags = client.api.featureFlags().myEnabledFeatureFlagNames()
        val hasFF = client.api.featureFlags().hasFeatureFlagsSupport()

        // Compared with the current flags whatever their origin, so flags equal to the stored ones
        // skip the rewrite, yet state is still replaced to mark the SERVER origin.
        val hasChanges = flags != state.value?.flags
        state.value = State(Origin.SERVER, flags)
        if (hasChanges) {
            val flagsJson = jsonArrayNode { flags.forEach { push(it) } }
            storage.putJson("flags", flagsJson)
        }
        if (hasFF != hasFeatureFlags.value) {
            hasFeatureFlags.value = hasFF
            storage.put("hasFeatureFlags", hasFF.toString())
        }

        ready.value = true
    }

    suspend fun awaitFirstLoad(lifetime: Lifetime) {
        // Waits at most 120000 ms, which is two minutes, for the first server load.
        ready.awaitTrue(lifetime, 120000L)
    }

    suspend fun forceSync() {
        updateFeatureFlags()
    }
}
