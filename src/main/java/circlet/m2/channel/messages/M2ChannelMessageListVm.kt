package circlet.m2.channel.messages

import libraries.priratia.KLoggers

/**
 * The logger of the channel message list (M2ChannelMessagesVm); entries are tagged with its class
 * name.
 */
internal val log = KLoggers.logger(M2ChannelMessagesVm::class)
