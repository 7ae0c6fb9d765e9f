/*
 * Keeps the filtered tree models in step with the tree model for the selected category. Each tree
 * model value is filtered by the category, and the filtered result is split into open and done
 * parts only in today plain mode. The subscription is scoped to the category's lifetime, and
 * pending modifications are resumed after each update.
 */
package circlet.todo

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui

private class TodoEditorVmInitializedLambda5(private val vm: TodoEditorVmInitialized) :
    (Lifetime, TodoItemCategory?) -> Unit {
    override fun invoke(selectedCategoryLt: Lifetime, category: TodoItemCategory?) {
        vm.treeModel.forEach(selectedCategoryLt) { treeModel ->
            val filtered = treeModel?.filter(category) {
                // The filter's callback resets the selection to the all-items category, on Ui
                // within the view model's lifetime.
                vm.lifetime.launch(Ui) {
                    vm.selectedCategory.value = todoItemAllCategory
                }
            }

            vm.filteredTreeModel.value = filtered
            // todayPlainMode must already hold a value here, otherwise the !! throws.
            val plainMode = vm.todayPlainMode.value!!

            if (plainMode && vm.timeMode.value == TodoEditorDateMode.TODAY) {
                val openItems = filtered?.filterPart(true)
                val doneItems = filtered?.filterPart(false)
                vm.filteredTreeModelNew.value = TodoFilteredTreeModel(openItems, doneItems)
            } else {
                vm.filteredTreeModelNew.value = TodoFilteredTreeModel(filtered, null)
            }
            vm.continueSendModifications()
        }
    }
}
