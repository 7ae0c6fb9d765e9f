/*
 * Describes a thread by channel reference and title; it is not a data class, so equality is by
 * identity.
 */
package circlet.client.api

import circlet.platform.api.Ref

class CustomThread(val channel: Ref<M2ChannelRecord>, val skipFirstMessage: Boolean, val title: String, val alwaysShow: Boolean? = true)
