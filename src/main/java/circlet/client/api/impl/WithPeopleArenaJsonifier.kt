/*
 * Holds WithPeopleArena serialization as a single shared function object with the shape
 * (WithPeopleArena, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit.
 */
package circlet.client.api.impl

import circlet.client.api.WithPeopleArena
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
/**
 * Callers can invoke the object directly, like a lambda.
 */
internal object WithPeopleArenaJsonifier : (WithPeopleArena, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: WithPeopleArena, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Returns nothing; results end up in builder.
        jsonify_WithPeopleArena(value, builder, registry)
    }

}
