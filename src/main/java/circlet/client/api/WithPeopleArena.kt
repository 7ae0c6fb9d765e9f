/*
 * Serializable value holding a string; through WithArena it reports PeopleArena as its arena.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class WithPeopleArena(val data: String) : WithArena {
    override fun getArena() = PeopleArena
}
