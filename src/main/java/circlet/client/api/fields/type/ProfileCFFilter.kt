/*
 * Keeps a list of profile input values as a custom-field filter and converts it to and from
 * strings. Serialization goes through each input's profile. Deserialization rebuilds the inputs,
 * sending every non-empty string through a profile resolver.
 */
package circlet.client.api.fields.type

import circlet.client.api.ProfileIdentifierResolver
import circlet.client.api.fields.AnyOfCFFilter
import circlet.client.api.fields.cfDeserialize
import circlet.client.api.fields.cfSerialize
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class ProfileCFFilter(values: List<ProfileCFInputValue>) :
    AnyOfCFFilter<ProfileCFInputValue>(values) {

    override fun serialize(): List<String> = cfSerialize(ProfileCFInputValue::profile)

    companion object {
        fun deserialize(stringValues: List<String>): ProfileCFFilter =
            cfDeserialize(::ProfileCFFilter, stringValues, ::ProfileCFInputValue) {
                // Empty strings become a null profile without calling the resolver. Other strings
                // go to ProfileIdentifierResolver.
                if (isNotEmpty()) {
                    ProfileIdentifierResolver.resolve(this)
                } else {
                    null
                }
            }
    }
}
