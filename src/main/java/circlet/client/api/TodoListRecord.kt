package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TodoListRecord(
    override val id: String,
    val list: List<Ref<TodoItemRecord>>,
    override val arenaId: String = TodoListArena.prefix
) : ARecord {
    /**
     * temporaryId starts as null and stays mutable; archived starts as false and only this class
     * can change it.
     */
    override var temporaryId: String? = null
    override var archived: Boolean = false
        private set
}
