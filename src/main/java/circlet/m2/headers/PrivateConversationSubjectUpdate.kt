/*
 * Function object that, when invoked, copies the stored content with its subject replaced; a null
 * subject is passed through as is.
 */
package circlet.m2.headers

import circlet.client.api.M2PrivateConversationChannelContent

private class PrivateConversationSubjectUpdate(
    private val channelContactInfo: M2PrivateConversationChannelContent,
    private val subject: String?
) : () -> M2PrivateConversationChannelContent {
    override fun invoke(): M2PrivateConversationChannelContent {
        return channelContactInfo.copy(subject = subject)
    }
}
