/*
 * The three date modes of the to-do editor: today, later, history.
 */
package circlet.todo

enum class TodoEditorDateMode {
    TODAY,
    LATER,
    HISTORY
}
