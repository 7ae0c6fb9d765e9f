package circlet.todo

import circlet.client.api.TodoModification
import circlet.platform.client.modifications.ModificationQueue
import runtime.reactive.Property

/**
 * Hands to-do modifications on to the server; [current] are the ones not yet applied there.
 */
interface TodoModificationSender {
    val current: List<TodoModification>
    val broken: Property<Boolean>

    fun send(modification: TodoModification)
}

class TodoModificationSenderImpl(private val queue: ModificationQueue<TodoModification>) : TodoModificationSender {
    /**
     * Read from the queue on every access; nothing is kept here.
     */
    override val current: List<TodoModification> get() = queue.modifications()
    override val broken: Property<Boolean> get() = queue.broken

    /**
     * Only adds to the queue; the queue does the sending.
     */
    override fun send(modification: TodoModification) = queue.add(modification)
}
