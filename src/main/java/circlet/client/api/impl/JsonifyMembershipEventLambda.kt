/*
 * Writes every membership of the event as one element of a JSON array via jsonify_TD_Membership,
 * keeping iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.MembershipEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * As a Function1 over JsonArrayBuilderContext, an instance can stand wherever an array-building
 * lambda is expected.
 */
internal class JsonifyMembershipEventLambda(private val event: MembershipEvent, private val registry: ExtendableSerializationRegistry): Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(array: JsonArrayBuilderContext) {
        for (membership in event.membership) {
            array.pushValue { value { jsonify_TD_Membership(membership, this, registry) } }
        }
    }
}
