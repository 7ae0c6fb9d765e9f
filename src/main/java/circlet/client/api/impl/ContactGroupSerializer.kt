/*
 * Packages jsonify_ContactGroup as a stateless Function3 singleton, so it can be used wherever a
 * function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ContactGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ContactGroupSerializer : Function3<ContactGroup, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates straight through with the same three arguments and returns Unit.
     */
    public override fun invoke(
        value: ContactGroup,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ContactGroup(value, builder, registry)
}
