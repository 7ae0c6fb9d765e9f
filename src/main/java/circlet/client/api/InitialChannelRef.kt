package circlet.client.api

import circlet.platform.api.Ref

/**
 * Initial state of a channel being waited for; ref is null while the channel does not exist yet.
 */
class InitialChannelRef(val ref: Ref<M2ChannelRecord>?)
