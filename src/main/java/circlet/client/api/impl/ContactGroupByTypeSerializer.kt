/*
 * Exposes jsonify_ContactGroupByType through a stateless internal object that implements
 * Function3, so it can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.ContactGroupByType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ContactGroupByTypeSerializer : Function3<ContactGroupByType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards every argument unchanged; nothing is validated or altered before the call.
     */
    public override fun invoke(
        value: ContactGroupByType,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ContactGroupByType(value, builder, registry)
}
