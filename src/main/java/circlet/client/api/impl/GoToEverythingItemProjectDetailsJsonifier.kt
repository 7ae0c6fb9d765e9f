/*
 * Wraps jsonify_GoToEverythingItemProjectDetails in a singleton that implements the three-argument
 * function type, so the serializer can be stored or passed like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object GoToEverythingItemProjectDetailsJsonifier : (GoToEverythingItemProjectDetails, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Delegates straight to the top-level function with the same three arguments and returns Unit.
     */
    override fun invoke(item: circlet.client.api.GoToEverythingItemProjectDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_GoToEverythingItemProjectDetails(item, builder, registry)
    }
}
