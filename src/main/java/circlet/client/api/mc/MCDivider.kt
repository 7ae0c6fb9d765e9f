package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * A divider line; it carries no text.
 */
@ApiSerializable
class MCDivider : MCElementDetails {
    /**
     * Wraps itself with an empty string as the first MCElement argument.
     */
    override fun toMCElement(): MCElement = MCElement("", this)

    override fun textContent(): Sequence<String> = emptySequence()
}
