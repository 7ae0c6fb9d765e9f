/*
 * Sends feedback text with attachments and reports the outcome as a FeedbackStatus.
 */
package circlet.client.api

interface FeedbackService {
    suspend fun send(referrer: String, text: String, contactMe: Boolean, attachments: List<FeedbackAttachment>): FeedbackStatus
}
