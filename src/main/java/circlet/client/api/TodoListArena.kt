package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object TodoListArena : Arena {
    override val type: KClass<TodoListRecord> = TodoListRecord::class
    override val prefix: String = "Todl"
    override val single: Boolean = true
}
