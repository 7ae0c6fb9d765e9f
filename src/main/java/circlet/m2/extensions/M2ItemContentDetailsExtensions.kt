/*
 * Builds the reactions view model for a chat message through a context trait under
 * "space.chat.reactions". The caller's record, client and initial reactions are bundled into a
 * ReactionsContext. The extension is looked up by the message's details. It then yields a
 * ReactionsVM tied to the given lifetime. Only a default registration is made here.
 */
package circlet.m2.extensions

import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChatMessageReactions
import circlet.client.api.M2ItemContentDetails
import circlet.extensions.ExtensionsContainer
import circlet.extensions.TraitWithContext
import circlet.m2.EmojiReactionVM
import circlet.m2.ReactionsVM
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime

val ReactionsEP: TraitWithContext<ReactionsExtension, M2ItemContentDetails, ReactionsContext> by
    ExtensionsContainer.createContextTrait<ReactionsExtension, M2ItemContentDetails, ReactionsContext>("space.chat.reactions") {
        registerDefault { _, context ->
            object : ReactionsExtension {
                // A fresh view model is created for each call, over the message's own reactions
                // and the caller's initial state.
                override fun reactions(lifetime: Lifetime): ReactionsVM =
                    ReactionsVM(lifetime, context.client, context.message.reactions, ChatMessageReactions, context.initialState)
            }
        }
    }

/**
 * The `!!` throws a NullPointerException if the lookup returns no extension for these details.
 */
fun ChannelItemRecord.reactionsVm(lifetime: Lifetime, client: KCircletClient, initialState: List<EmojiReactionVM>) =
    ReactionsEP.getExtension(ReactionsContext(this, client, initialState), details)!!.reactions(lifetime)
