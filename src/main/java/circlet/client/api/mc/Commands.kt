/*
 * Serializable list of CommandDetail entries, with one shared empty instance.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class Commands(val commands: List<CommandDetail>) {
    companion object {
        val Empty: Commands = Commands(emptyList())
    }
}
