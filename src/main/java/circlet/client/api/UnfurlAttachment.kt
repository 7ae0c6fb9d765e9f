package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable
import platform.common.Unfurl

/**
 * A link preview attached to a message; it is identified by the link it previews.
 */
@ApiSerializable
data class UnfurlAttachment(val unfurl: Unfurl) : Attachment {
    /**
     * Two previews of the same link share one identity.
     */
    override fun identity(): String = unfurl.link
}
