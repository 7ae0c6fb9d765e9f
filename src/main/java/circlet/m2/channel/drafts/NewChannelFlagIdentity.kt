package circlet.m2.channel.drafts

/**
 * Returns the flag unchanged, usable where a Boolean-to-Boolean function is expected.
 */
private object NewChannelFlagIdentity : (Boolean) -> Boolean {
    override operator fun invoke(it: Boolean): Boolean = it
}
