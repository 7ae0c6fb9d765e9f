package circlet.todo

import circlet.client.api.Todo
import circlet.client.api.TodoListRecord
import circlet.client.api.TodoModification
import circlet.client.api.impl.todo
import circlet.platform.api.CallContextImpl
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.client.KCircletClient
import circlet.platform.client.modifications.ModificationChangeResult
import circlet.platform.client.modifications.ModificationQueue
import circlet.platform.client.modifications.createModificationQueue
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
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

    val model: MutableProperty<TodoEditorVmInitialized?> = mutableProperty(null)
    internal val todo: Todo = client.api.todo()
    internal val showTodayClosed: MutableProperty<Boolean> = mutableProperty(true)

    companion object : PriraTia()

    init {
        launch(lifetime, ui) {
            val basePersistence = client.settings.persistence
            // Calls are batched using the client's serverCallDelay, and the unchanged callback
            // always reports Unchanged.
            val modificationQueue: ModificationQueue<TodoModification> = createModificationQueue(
                lifetime = lifetime,
                _name = { "TodoModificationQueue" },
                delay = client.settings.serverCallDelay,
                unchanged = { _, _ -> ModificationChangeResult.Unchanged() },
                apply = { _, modifications ->
                    todo.applyModifications(modifications)
                },
                serializeModification = ::serializeModification,
                deserializeModification = ::deserializeModification
            )

            // The sender and clock factories are forwarded as given, including null.
            val initialized = TodoEditorVmInitialized(
                this@TodoEditorVm,
                modificationQueue,
                senderFactory,
                chronosFactory
            )

            val listNew = initialized.listNew

            // Each emission starts its own coroutine on lt, the lifetime supplied with that
            // emission. The lambda returns Unit explicitly.
            todo.subscribeList(lifetime) { lt, l: TodoListRecord ->
                launch(lt, ui) {
                    // When nothing is pending, the snapshot is taken at once.
                    if (modificationQueue.isEmpty()) {
                        listNew.value = l
                    } else {
                        // wait until pending local modifications are sent before taking the server list
                        while (!lt.isTerminated) {
                            if (modificationQueue.isEmpty()) {
                                listNew.value = l
                                break
                            } else {
                                // The queue is polled every 1000 ms. For example, if the queue
                                // drains 2.5 s after the first check, the checks at 1 s and 2 s
                                // fail and the list is assigned at about 3 s. If lt terminates
                                // first, the snapshot is dropped.
                                delay(1000)
                            }
                        }
                    }
                }
                Unit
            }

            // Uses false when nothing is stored, replacing the initial true.
            showTodayClosed.value = basePersistence.getOrPutCachedValue("showTodayClosed", false)
            showTodayClosed.forEach(lifetime) {
                launch(lifetime, ui) {
                    // The value is stored as the string "true" or "false", each write in its own
                    // UI coroutine.
                    basePersistence.put("showTodayClosed", it.toString())
                }
            }

            // Assigned last so observers only see a model whose queue, subscription and setting
            // are already in place.
            model.value = initialized
        }
    }

    internal fun serializeModification(modification: TodoModification): JsonElement {
        val registry = ExtendableSerializationRegistry.global
        return jsonObjectNode {
            // Each field is stored under its property name via putr.
            putr(TodoModification::indent, modification.indent)
            putr(TodoModification::indentAtIndex, modification.indentAtIndex)
            putr(TodoModification::text, modification.text)
            putr(TodoModification::state, modification.state)
            putr(TodoModification::state1, modification.state1)
            putr(TodoModification::plannedFor, modification.plannedFor)
            putr(TodoModification::insertAtIndex, modification.insertAtIndex)
            putr(TodoModification::moveToCategory, modification.moveToCategory)
            putr(TodoModification::moveToTomorrow, modification.moveToTomorrow)
            // The nested subItem, renameCategory and renameSubItem values are encoded by their
            // helpers and stay null when absent.
            putr(TodoModification::subItem, modification.subItem?.let { serializeSubItem(it) })
            putr(TodoModification::deleteCategory, modification.deleteCategory)
            putr(TodoModification::createCategory, modification.createCategory)
            putr(TodoModification::renameCategory, modification.renameCategory?.let { serializeStringModification(it) })
            putr(
                TodoModification::renameSubItem,
                modification.renameSubItem?.let { serializeStringModificationWithIndex(it) })
        }
    }

    internal fun deserializeModification(value: JsonElement): TodoModification {
        val registry = ExtendableSerializationRegistry.global
        val className = TodoModification::class.simpleName!!
        val deserializer = registry.getDeserializer(className)
        // Either a missing deserializer or a null result leads to the error below. A result of
        // another type fails the cast.
        return deserializer?.invoke(value, CallContextImpl(registry, client.arena)) as TodoModification?
            ?: error("no deserializer found for $className")
    }
}
