/*
 * Builder entry points: each creates an MC_MESSAGE, runs the caller's init block on it as
 * receiver, and returns its build() result.
 */
package circlet.client.api.mc

import circlet.client.api.DetailsWithAttachments
import circlet.client.api.M2ItemContentDetails

fun message(
    outlineIcon: String? = null,
    outlineText: String? = null,
    markdown: Boolean = false,
    style: String = "PRIMARY",
    serviceId: String? = null,
    supplementaryData: String? = null,
    extension: M2ItemContentDetails? = null,
    init: MC_MESSAGE.() -> Unit
): DetailsWithAttachments<MCMessage> {
    val message = MC_MESSAGE(outlineIcon, outlineText, markdown, style, serviceId, supplementaryData, extension)
    message.init()
    return message.build()
}

fun messageAttachment(
    outlineIcon: String? = null,
    outlineText: String,
    markdown: Boolean = false,
    style: String = "PRIMARY",
    init: MC_MESSAGE.() -> Unit
): DetailsWithAttachments<MCMessage> {
    // Attachments fix serviceId, supplementaryData and extension to null, and outlineText is
    // required here rather than optional.
    val message = MC_MESSAGE(outlineIcon, outlineText, markdown, style, null, null, null)
    message.init()
    return message.build()
}

/**
 * Builds each builder in list order, so the result has the same size and order as the input.
 */
fun <T> List<MCBuilder<out T>>.build(): List<T> {
    return this.map { it.build() }
}
