/*
 * Exposes the user's frequently used emojis as a read-only property backed by a live arena
 * subscription. The constructor starts a UI coroutine that watches the arena records and copies
 * the first record's emojis into a private property. `value` and `forEach` read from that
 * property. A separate `ready` flag turns true once the subscription call inside the coroutine
 * returns.
 */
package circlet.m2

import circlet.client.api.FrequentlyUsedEmojisArena
import circlet.client.api.FrequentlyUsedEmojisRecord
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsLive
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.Ui

class FrequentlyUsedEmojisVM(val client: KCircletClient, val lifetime: Lifetime) : Property<List<String>> {
    private val _emojis = mutableProperty<List<String>>(emptyList())
    private val _ready = mutableProperty(false)

    init {
        launch(lifetime, Ui) {
            client.arena
                .lookupArena(FrequentlyUsedEmojisArena.prefix, true)
                .recordsLive<FrequentlyUsedEmojisRecord>(lifetime)
                .forEach(lifetime) { frequentlyUsedEmojis ->
                    val firstOrNull = frequentlyUsedEmojis.firstOrNull()
                    // An empty record list keeps the previous emojis instead of clearing them.
                    if (firstOrNull != null) {
                        _emojis.value = firstOrNull.emojis
                    }
                }
            _ready.value = true
        }
    }

    override val value: List<String>
        get() = _emojis.value

    /**
     * Subscribers only see changes to the emoji list, not to `ready`.
     */
    override fun forEach(lifetime: Lifetime, sink: (List<String>) -> Unit) {
        _emojis.forEach(lifetime, sink)
    }

    val ready: Property<Boolean> get() = _ready
}
