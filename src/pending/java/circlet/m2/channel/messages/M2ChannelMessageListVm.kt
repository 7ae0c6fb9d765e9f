package circlet.m2.channel.messages

import libraries.priratia.KLoggers

/**
 * File-private logger; entries are tagged with M2ChannelMessagesVm's class name.
 */
private val log = KLoggers.logger(M2ChannelMessagesVm::class)
