/*
 * Wraps jsonify_ContactDetailsResponse in an internal Function3 singleton with no state, so it can
 * be handed over as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ContactDetailsResponse
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ContactDetailsResponseSerializer : Function3<ContactDetailsResponse, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Pure pass-through: the response, builder and registry reach the delegate untouched and in
     * order, and Unit comes back.
     */
    public override fun invoke(
        value: ContactDetailsResponse,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ContactDetailsResponse(value, builder, registry)
}
