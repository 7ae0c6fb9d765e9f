/*
 * Adds a parent channel and an optional message id to channel contact info.
 */
package circlet.client.api

import circlet.platform.api.Ref

interface ChannelContactThread : M2ChannelContactInfo {
    val parent: Ref<M2ChannelRecord>
    val messageId: String?
}
