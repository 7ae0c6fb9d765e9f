/*
 * Wraps a channel view model so it can serve as a mentions context.
 */
package circlet.completion

import circlet.common.mentions.MentionsContext
import circlet.m2.channel.M2ChannelVm

class MentionChannelContext(val contact: M2ChannelVm) : MentionsContext
