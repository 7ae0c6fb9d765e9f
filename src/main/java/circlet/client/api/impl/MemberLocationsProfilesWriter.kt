/*
 * Fills a JSON array with the profiles in list order, delegating each element to a per-profile
 * value writer.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class MemberLocationsProfilesWriter(
    private val profiles: List<ProfileIdentifier>,
    private val proxy: MemberLocationsProxy,
    private val jsonObjectContext: JsonBuilderContext
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        for (profile: ProfileIdentifier in profiles) {
            with(jsonObjectContext) {
                // Passing the array gives the element writer its receiver context.
                array.pushValue(MemberLocationsProfileValueWriter(profile, proxy, array))
            }
        }
    }
}
