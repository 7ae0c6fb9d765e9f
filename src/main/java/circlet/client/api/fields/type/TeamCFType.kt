/*
 * Describes the single-valued team field type; unlike the text types, stored values are
 * TeamCFValue while input and filter entries are TeamCFInputValue.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFType
import circlet.client.api.fields.cfDeserialize
import circlet.platform.api.serialization.ApiSerializable
import kotlin.reflect.KClass

@ApiSerializable
class TeamCFType : CFType(teamCFTag, "Team") {
    override fun multivalued() = false
    override fun cfValueKClass(): KClass<TeamCFValue> = TeamCFValue::class
    override fun cfInputValueKClass(): KClass<TeamCFInputValue> = TeamCFInputValue::class

    override fun emptyValue() = TeamCFValue(null)
    override fun emptyFilter() = TeamCFFilter(emptyList())

    /**
     * Builds the TeamCFFilter from filter strings using TeamCFInputValue, not TeamCFValue, as the
     * entry type.
     */
    override fun cfFilterDeserialize(stringValues: List<String>): TeamCFFilter =
        cfDeserialize(::TeamCFFilter, stringValues, ::TeamCFInputValue) { this }
}
