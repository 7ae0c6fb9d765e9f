/*
 * Fills a JSON array with the events of a PersonalSubscriptionTarget. Because it is a Function1
 * over JsonArrayBuilderContext, an instance can be passed wherever an array-building lambda is
 * expected.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.PersonalSubscriptionTarget
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array writer for PersonalSubscriptionTarget.events
internal class PersonalSubscriptionEventsWriter(val target : PersonalSubscriptionTarget, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(jab: JsonArrayBuilderContext) {
        // One value is pushed per event, in collection order. Nothing is written for an empty
        // list.
        for (it in target.events) {
            jab.pushValue {
                value {
                    jsonify_PersonalSubscriptionEvent(it, this, registry)
                }
            }
        }
    }
}
