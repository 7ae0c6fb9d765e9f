/*
 * For each date mode and show-closed pair, subscribes to the list for the pair's lifetime. Every
 * list value then recalculates the tree model with that mode and flag, and the subscription stops
 * when modeLt ends.
 */
package circlet.todo

import libraries.coroutines.extra.Lifetime

private class TodoEditorVmInitializedLambda1(private val vm: TodoEditorVmInitialized) :
    (Lifetime, Pair<TodoEditorDateMode, Boolean>) -> Unit {
    override fun invoke(modeLt: Lifetime, modeAndShowClosed: Pair<TodoEditorDateMode, Boolean>) {
        val mode = modeAndShowClosed.first
        val showTodayClosed = modeAndShowClosed.second
        vm.list.forEach(modeLt) { list -> vm.recalculateTreeModel(list, mode, showTodayClosed) }
    }
}
