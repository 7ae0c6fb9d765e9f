package circlet.client.api

/**
 * The content a chat channel is about (a member, a team, a thread, an article ...).
 */
interface M2ChannelContentInfo
