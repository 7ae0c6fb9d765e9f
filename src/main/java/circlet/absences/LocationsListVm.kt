package circlet.absences

import circlet.client.api.TD_Location
import circlet.client.api.impl.teamDirectory
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

/**
 * The locations an absence can be tied to, and the one chosen; [initial] is chosen at the start.
 */
class LocationsListVm(
    private val lifetime: Lifetime,
    private val client: KCircletClient,
    initial: TD_Location?
) {
    /**
     * Stays empty until load() runs; nothing here fetches the list on construction.
     */
    val locations: MutableProperty<List<TD_Location>> = mutableProperty(emptyList())
    val selectedLocation: MutableProperty<TD_Location?> = mutableProperty(initial)

    suspend fun load() {
        // Replaces the whole list with every location resolved from its ref; selectedLocation is
        // left as it was, even if it is not in the new list.
        locations.value = client.api.teamDirectory().locations().map { it.resolve() }
    }
}
