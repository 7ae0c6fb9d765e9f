/*
 * Serializes one member location as a single JSON array element by handing the value builder a
 * nested function that calls jsonify_TD_MemberLocation.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberLocation
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileLocationLambda(private val location: TD_MemberLocation, private val parent: ProfileLocationsRecordLambda, private val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class ProfileLocationValueLambda : (JsonBuilderContext) -> Unit {
            override fun invoke(jsonBuilder: JsonBuilderContext) {
                // The registry is taken from the parent record builder, so all locations of one
                // record are written with it.
                jsonify_TD_MemberLocation(location, jsonBuilder, parent.registry)
            }

        }
        valueBuilder.value(ProfileLocationValueLambda())
    }
}
