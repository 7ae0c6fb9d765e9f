@file:JvmName("TodoKt")

package circlet.client.api

import circlet.platform.api.JodaDate
import libraries.io.random.Random

const val toTodoListActionName = "Add to to-do list"

const val removeFromTodoListActionName = "Remove from to-do list"

fun String.addedToTodoList() = "${this} added to to-do list"

fun String.removedFromTodoList() = "${this} removed from to-do list"

const val TODO_TEXT_LIMIT = 1024

const val TODO_NOTIFICATION_TIMEOUT = 2000

val dailyDigestFeedName = "Daily Digest"

/**
 * Sends one AddNewItem with a fresh random 16-character string and null as its second argument.
 */
suspend fun Todo.addNew(text: String, dueDate: JodaDate? = null) {
    applyModifications(listOf(TodoModification.AddNewItem(Random.nextString(16), null, text, dueDate)))
}
