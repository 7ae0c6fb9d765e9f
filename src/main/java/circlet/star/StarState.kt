/*
 * Mirrors one target's starred status from starVm into reactive properties and sends toggles back
 * to it. On creation it subscribes to starVm's status for the target, and loaded is set only after
 * the forEach call, so toggles before then are ignored.
 */
package circlet.star

import circlet.common.star.StarredItemKind
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty

class StarState(
    override val lifetime: Lifetime,
    private var starVm: StarVm,
    private val target : String,
    private var kind: StarredItemKind
) : Lifetimed {
    val loaded : MutableProperty<Boolean> = mutableProperty(false)
    val state = mutableProperty(false)

    init {
        launch(lifetime, Ui) {
            val status = starVm.status(target, kind);
            status.forEach(lifetime) { state.value = it.starred }
            loaded.value = true
        }
    }

    private val mu = Mutex()

    fun toggleStarred() {
        if (!loaded.value) return
        launch(lifetime, Ui) {
            mu.withLock {
                // Under the mutex, each toggle reads state only after the previous star call has
                // finished. State itself changes only through the status subscription.
                val newValue = !state.value
                starVm.star(target, kind, newValue)
            }
        }
    }
}
