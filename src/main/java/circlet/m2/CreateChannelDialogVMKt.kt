/*
 * Adds a channel-start helper to M2 that picks the private or public start call by access level
 * and returns the resolved channel reference.
 */
@file:JvmName("CreateChannelDialogVMKt")

package circlet.m2

import circlet.client.api.M2
import circlet.client.api.M2ChannelRecord
import circlet.platform.api.Ref
import circlet.platform.client.resolve

suspend fun M2.startChannel(name: String, description: String, access: M2.Access): Ref<M2ChannelRecord> = when (access) {
    M2.Access.Private -> startPrivateChannel(name, description).resolve().channel
    M2.Access.Public -> startPublicChannel(name, description).resolve().channel
}
