package circlet.m2

import circlet.client.api.ReactionTypeRecord
import circlet.client.api.impl.reactions
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.load

/**
 * The reaction types the server offers, loaded once when the chat first asks for them.
 */
class ReactionTypesVM(override val lifetime: Lifetime, private val client: KCircletClient) : Lifetimed {
    val types: Property<LoadingValue<List<ReactionTypeRecord>>> = load {
        // A null answer from the server becomes an empty list.
        client.api.reactions().reactionTypes()?.map { it.resolve() } ?: emptyList()
    }
}
