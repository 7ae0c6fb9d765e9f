/*
 * Turns the profiles of a profile-list custom field input value into a JSON array, one element per
 * identifier, in the list's iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileListCFInputValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileListCFInputValueLambda(private val value: ProfileListCFInputValue, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (it in value.profiles) {
            // this is passed so each element can read registry; an empty profiles list yields an
            // empty array.
            arrayBuilder.pushValue(ProfileIdentifierLambda(it, this, arrayBuilder))
        }
    }
}
