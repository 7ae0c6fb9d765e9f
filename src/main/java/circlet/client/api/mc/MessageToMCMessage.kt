/*
 * Converts a ChatMessage tree into the MCMessage model through recursive private toMc extensions,
 * one for each node kind. A block maps its style, outline and sections, and sections map their
 * elements. Elements in turn map controls, fields and accessories. Style enums become plain
 * strings. Any subtype a when does not match reaches errorNotSupported, so a single unhandled node
 * makes the whole conversion throw IllegalStateException.
 */
package circlet.client.api.mc

public fun ChatMessage.toMc(): MCMessage {
    return when (this) {
        is ChatMessage.Block -> {
            val style = style.toMc()
            MCMessage(
                style,
                outline?.toMc(),
                sections.map { it.toMc() },
                null,
                null,
                null
            )
        }
        is ChatMessage.Text -> {
            // Plain text gets the primary style and becomes the outline itself, with no icon and
            // no sections.
            MCMessage(
                MessageStyle.PRIMARY.toMc(),
                MCOutline(null, MCText(text, true, null)),
                emptyList(),
                null,
                null,
                null
            )
        }
    }
}

/**
 * Outline icons always get the fixed PRIMARY style string.
 */
private fun MessageOutline.toMc() = MCOutline(icon?.let { MCIcon(it.icon, "PRIMARY").toMCElement() }, text.toMc())

private fun MessageStyle?.toMc(): String {
    return when (this) {
        // A missing style falls back to PRIMARY, so null and MessageStyle.PRIMARY give the same
        // string.
        null -> "PRIMARY"
        MessageStyle.PRIMARY -> "PRIMARY"
        MessageStyle.SECONDARY -> "SECONDARY"
        MessageStyle.SUCCESS -> "SUCCESS"
        MessageStyle.WARNING -> "WARNING"
        MessageStyle.ERROR -> "ERROR"
    }
}

private fun MessageSectionElement.toMc(): MCElement {
    return when (this) {
        is MessageSection -> MCSection(header?.toMc(), elements.map { it.toMc() }, footer?.toMc())
            .toMCElement()
        is MessageDivider -> MCDivider().toMCElement()
        else -> errorNotSupported()
    }
}

private fun String.toMc() = MCText(this, true, null)

private fun MessageElement.toMc(): MCElement {
    return when (this) {
        is MessageControlGroup -> MCGroup(elements.map { it.toMc() })
            .toMCElement()
        is MessageFields -> MCFields(fields.map { it.toMc() }).toMCElement()
        is MessageText -> MCText(content, true, accessory?.toMC()).toMCElement()
        is MessageDivider -> MCDivider().toMCElement()
        else -> errorNotSupported()
    }
}

private fun MessageControlElement.toMc(): MCElement {
    return when (this) {
        is MessageButton -> MCButton(text, style.toMc(), action.toMc(), disabled).toMCElement()
        else -> errorNotSupported()
    }
}

private fun MessageButtonStyle.toMc(): String = when (this) {
    MessageButtonStyle.PRIMARY -> "PRIMARY"
    MessageButtonStyle.DANGER -> "DANGER"
    MessageButtonStyle.REGULAR -> "REGULAR"
    MessageButtonStyle.SECONDARY -> "SECONDARY"
}

private fun MessageAction.toMc(): MCAction {
    return when (this) {
        is PostMessageAction -> MCAction(actionId, payload)
        else -> errorNotSupported()
    }
}

private fun MessageFieldElement.toMc(): Pair<MCElement, MCElement> {
    return when (this) {
        is MessageField -> {
            // Each field becomes a pair of text elements, with first before second.
            val f1 = first.toMc().toMCElement()
            val f2 = second.toMc().toMCElement()
            return f1 to f2
        }
        else -> errorNotSupported()
    }
}

private fun MessageAccessoryElement.toMC(): MCElement {
    return when (this) {
        is MessageTag -> {
            MCTag(text, style.toMc()).toMCElement()
        }
        is MessageIcon -> {
            MCIcon(icon.icon, style.toMc()).toMCElement()
        }
        is MessageImage -> {
            MCImage(src).toMCElement()
        }
        else -> errorNotSupported()
    }
}

/**
 * Returning Nothing lets every else branch type-check as the surrounding function's result. The
 * message names the receiver's runtime class.
 */
private fun Any.errorNotSupported(): Nothing =
    error("${this::class.simpleName} is not supported")
