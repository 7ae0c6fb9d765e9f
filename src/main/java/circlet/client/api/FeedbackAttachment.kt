/*
 * Carries one feedback file as a filename with its contents held in a String.
 */
package circlet.client.api

data class FeedbackAttachment(val filename: String, val data: String)
