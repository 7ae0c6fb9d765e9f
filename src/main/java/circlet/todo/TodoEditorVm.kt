package circlet.todo

import circlet.client.api.Todo
import circlet.client.api.TodoAnchor
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoModification
import circlet.client.api.impl.todo
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationQueue
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import libraries.priratia.PriraTia
import runtime.json.JsonElement
import runtime.json.jsonObjectNode
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.ui

class TodoEditorVm(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    internal val todayPlainMode: Property<Boolean>,
    internal val senderFactory: (ModificationQueue<TodoModification>.() -> TodoModificationSender)? = null,
    internal val chronosFactory: (() -> Chronos)? = null
) : Lifetimed {

    /**
     * Consumers must handle null here, because the value is only assigned from the coroutine
     * launched in init.
     */
    val model: MutableProperty<TodoEditorVmInitialized?> = mutableProperty(null)
    internal val todo: Todo = client.api.todo()
    /**
     * Starts as true until a setting replaces it.
     */
    internal val showTodayClosed: MutableProperty<Boolean> = mutableProperty(true)

    companion object : PriraTia()

    /**
     * The editor model is published once the modification queue, the list subscription and the
     * showTodayClosed setting are wired (see initialize).
     */
    init {
        // The coroutine runs on the UI dispatcher and is bound to the view model's lifetime, so it
        // is cancelled when that lifetime ends.
        launch(lifetime, ui) {
            initialize()
        }
    }

    internal fun serializeModification(modification: TodoModification): JsonElement {
        val registry = ExtendableSerializationRegistry.global
        return jsonObjectNode {
            registry.serialize(modification, TodoModification::class, this)
        }
    }

    internal fun deserializeModification(value: JsonElement): TodoModification {
        val registry = ExtendableSerializationRegistry.global
        // The simple class name is the registry lookup key. The !! is there because simpleName is
        // nullable in Kotlin.
        val className = TodoModification::class.simpleName!!
        val deserializer = registry.getDeserializer<TodoModification>(className)
        // A missing deserializer or a null result from it throws an error with the class name.
        return deserializer?.invoke(value, CallContextImpl(registry, client.arena))
            ?: error("no deserializer found for $className")
    }
}

val log: KLogger = KLoggers.logger(TodoEditorVm::class)

/**
 * The record comes from the resolved reference first, then from the optimistic record, and if both
 * are null it throws. A null reference with an optimistic record still yields an item whose anchor
 * holds that record's id and temporaryId.
 */
fun Ref<TodoItemRecord>?.toTreeItem(optimistic: TodoItemRecord?, category: TodoItemCategory): TodoTreeItem {
    val record = this?.resolve() ?: optimistic ?: error("null record")
    return TodoTreeItem(
        this,
        TodoAnchor(record.id, record.temporaryId),
        category,
        optimistic?.mutableProperty()
    )
}

private const val SHOW_TODAY_CLOSED_KEY = "showTodayClosed"
