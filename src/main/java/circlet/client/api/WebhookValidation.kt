/*
 * Inclusive length bounds for webhook fields; only description and auth password admit zero
 * length.
 */
package circlet.client.api

object WebhookValidation {
    val nameLengthRange = 1..256
    val descriptionLengthRange = 0..500
    val headerNameLengthRange = 1..256
    val headerValueLengthRange = 1..1000
    val headerDescriptionLengthRange = 1..1000
    val authUsernameLengthRange = 1..256
    val authPasswordLengthRange = 0..256
}
