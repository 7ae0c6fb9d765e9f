/*
 * Builds header state for a named private channel: never unsubscribable, with an info popup only
 * while the SUBSCRIPTIONS flag is present, and contact info derived from the context's record.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.common.permissions.AppFeatureFlag

import libraries.coroutines.extra.Lifetimed

import runtime.reactive.Property
import runtime.reactive.live
import runtime.reactive.property.map

class NamedPrivateChannelHeaderExt(
    val content: M2ChannelContentNamedPrivateChannel,
    context: M2ContactHeaderContext
) : M2ContactHeaderStateExt(context), Lifetimed by context {
    override val unsubscribable: Boolean = false

    override val contactInfo: Property<M2ChannelContentNamedPrivateChannel>
    override val hasChannelInfoPopup: Boolean
        get() = context.featureFlags.live.any { it == AppFeatureFlag.SUBSCRIPTIONS.name }

    /**
     * The channel record of the context; while it is null, contactInfo falls back to context.info.
     */
    private val recordProperty = context.record

    init {
        // Runs after recordProperty is set, since it is declared above init; the mapping
        // recomputes on each record change within this object's lifetime.
        contactInfo = this.map(recordProperty) { record ->
            val content = record?.contact?.ext ?: context.info
            // Throws ClassCastException when the content is not a named private channel.
            content as M2ChannelContentNamedPrivateChannel
        }
    }
}
