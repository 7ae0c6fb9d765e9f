/*
 * Filters turn themselves into string lists and report whether they are empty.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
interface CFFilter {

    fun serialize(): List<String>

    fun isEmpty(): Boolean
}
