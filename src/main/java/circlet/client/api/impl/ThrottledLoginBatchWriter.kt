/*
 * Writes a batch of throttled logins into a JSON array, pushing one value per login in iteration
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.auth.login.ThrottledLogin
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class ThrottledLoginBatchWriter(private val batch: Batch<ThrottledLogin>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        // Each pushValue call opens one array slot, which the generated jsonify function fills
        // using the registry.
        batch.data.forEach { element ->
            arrayContext.pushValue { value { jsonify_ThrottledLogin(element, this, registry) } }
        }
    }
}
