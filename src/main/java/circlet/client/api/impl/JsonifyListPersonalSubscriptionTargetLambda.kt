/*
 * Turns a list of PersonalSubscriptionTarget into JSON array elements, one per item and in list
 * order, when invoked on an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.PersonalSubscriptionTarget
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPersonalSubscriptionTargetLambda(private val list: List<PersonalSubscriptionTarget>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                value {
                    // The value builder is passed as this, so each element is written by
                    // jsonify_PersonalSubscriptionTarget with the stored registry.
                    jsonify_PersonalSubscriptionTarget(item, this, registry)
                }
            }
        }
    }
}
