package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_RequestSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry

// Pushes every query parameter of the request snapshot as an element of the JSON array.
internal class RequestSnapshotQueryParamsWriter(
    val snapshot: HA_RequestSnapshot,
    val registry: ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> kotlin.Unit {
    /**
     * Delegates each parameter to HaFieldSnapshotValueWriter, passing this writer and the array
     * context; elements come out in the order of snapshot.queryParameters.
     */
    override fun invoke(receiver: runtime.json.JsonArrayBuilderContext) {
        // An empty parameter list leaves the array empty.
        for (it in snapshot.queryParameters) {
            receiver.pushValue(HaFieldSnapshotValueWriter(it, this, receiver))
        }
    }
}
