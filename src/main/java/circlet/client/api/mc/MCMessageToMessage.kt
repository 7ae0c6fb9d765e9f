/*
 * Converts an MCMessage tree into the API ChatMessage model. A message with no content and no
 * outline icon becomes plain text taken from the outline. Any other message becomes a Block, and
 * the helpers below convert its style, its outline and its sections. Top-level content goes
 * through toMessageSectionElement, section children through toMessage(MCElement), group children
 * through toControlElement, and text accessories through toAccessory. Each level accepts only its
 * own details types, so MCText inside a section works but MCText at the top level throws.
 */
package circlet.client.api.mc

/**
 * The message names the runtime class of the argument, and every caller passes the MCElement
 * wrapper, so it reads "MCElement is not supported" rather than naming the details class.
 */
private fun errorNotSupported(x: Any): Nothing = throw IllegalStateException(x::class.simpleName + " is not supported")

fun MCMessage.toMessage(): ChatMessage =
    if (content.isEmpty() && outline?.icon == null)
        ChatMessage.Text(outline?.text?.content ?: "")
    else
        ChatMessage.Block(
            toMessageStyle(style),
            outline?.let { toMessage(it) },
            content.map { toMessageSectionElement(it) },
            null
        )

private fun toMessage(outline: MCOutline): MessageOutline =
    MessageOutline(
        icon = toApiIcon(outline.icon),
        text = outline.text?.content ?: ""
    )

/**
 * Only MCIcon details produce an icon; any other details type yields null instead of throwing.
 */
private fun toApiIcon(icon: MCElement?): ApiIcon? =
    icon?.details?.let { it as? MCIcon }?.let { ApiIcon(it.name) }

/**
 * A null or unrecognised style falls back to PRIMARY instead of failing.
 */
private fun toMessageStyle(style: String?): MessageStyle =
    when (style) {
        MCStyle.PRIMARY -> MessageStyle.PRIMARY
        MCStyle.SECONDARY -> MessageStyle.SECONDARY
        MCStyle.SUCCESS -> MessageStyle.SUCCESS
        MCStyle.ERROR -> MessageStyle.ERROR
        MCStyle.WARNING -> MessageStyle.WARNING
        else -> MessageStyle.PRIMARY
    }

/**
 * Only dividers and sections are allowed at this level, and each section's children are converted
 * by the MCElement overload of toMessage.
 */
private fun toMessageSectionElement(element: MCElement): MessageSectionElement {
    val details = element.details
    return when (details) {
        is MCDivider -> MessageDivider()
        is MCSection -> MessageSection(
            header = details.header?.content,
            elements = details.elements.map { toMessage(it) },
            footer = details.footer?.content
        )
        else -> errorNotSupported(element)
    }
}

/**
 * This overload is chosen over toMessage(MCOutline) by parameter type. It accepts text, fields and
 * groups, which toMessageSectionElement rejects.
 */
private fun toMessage(element: MCElement): MessageElement =
    when (val details = element.details) {
        is MCDivider -> MessageDivider()
        is MCText -> MessageText(details.accessory?.let { toAccessory(it) }, details.content)
        is MCFields -> MessageFields(details.fields.map { toMessageField(it) })
        is MCGroup -> MessageControlGroup(details.elements.map { toControlElement(it) })
        else -> errorNotSupported(element)
    }

/**
 * Every element in a control group must be a button, or the whole conversion throws.
 */
private fun toControlElement(element: MCElement): MessageButton {
    val details = element.details
    return if (details is MCButton) {
        MessageButton(details.text, toMessageButtonStyle(details.style), toMessageAction(details.action), details.disabled)
    } else {
        errorNotSupported(element)
    }
}

private fun toMessageAction(action: MCAction): PostMessageAction =
    PostMessageAction(action.id, action.value)

/**
 * These are raw strings rather than MCStyle constants, and "DANGER" and "REGULAR" exist only here.
 * Any other value becomes PRIMARY.
 */
private fun toMessageButtonStyle(style: String): MessageButtonStyle =
    when (style) {
        "DANGER" -> MessageButtonStyle.DANGER
        "PRIMARY" -> MessageButtonStyle.PRIMARY
        "REGULAR" -> MessageButtonStyle.REGULAR
        "SECONDARY" -> MessageButtonStyle.SECONDARY
        else -> MessageButtonStyle.PRIMARY
    }

private fun toMessageField(f: Pair<MCElement, MCElement>): MessageField =
    MessageField(f.first.fieldContent(), f.second.fieldContent())

/**
 * A null element, or any details other than MCText, gives an empty field string.
 */
private fun MCElement?.fieldContent(): String = ((this?.details as? MCText)?.content ?: "")

/**
 * Icon and tag styles reuse the message-style mapping, so an unknown style becomes PRIMARY.
 */
private fun toAccessory(e: MCElement): MessageAccessoryElement {
    val details = e.details
    return when (details) {
        is MCIcon -> MessageIcon(ApiIcon(details.name), toMessageStyle(details.style))
        is MCImage -> MessageImage(details.src)
        is MCTag -> MessageTag(details.text, toMessageStyle(details.style))
        else -> errorNotSupported(e)
    }
}
