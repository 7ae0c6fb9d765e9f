/*
 * Writes each navigation bar menu item into the JSON array handed to invoke, in list order, by
 * passing jsonify_NavBarMenuItem the value context of a newly pushed slot.
 */
package circlet.client.api.impl

import circlet.client.api.MeInfo
import circlet.client.api.NavBarMenuItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class JsonifyMeInfoLambda(private val navBarMenuItems: List<NavBarMenuItem>, private val builder: JsonBuilderContext, private val info: MeInfo, private val registry: ExtendableSerializationRegistry): Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(array: JsonArrayBuilderContext) {
        // An empty list leaves the array with no entries; the registry is forwarded unchanged for
        // every item.
        for (item in navBarMenuItems) {
            array.pushValue { value { jsonify_NavBarMenuItem(item, this, registry) } }
        }
    }
}
