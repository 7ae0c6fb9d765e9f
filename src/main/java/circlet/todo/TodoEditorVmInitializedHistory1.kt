/*
 * Maps a list item to its ref id, so every item must carry a ref or the !! throws.
 */
package circlet.todo

private object TodoEditorVmInitializedHistory1 : (TodoListItemVm) -> String {
    override fun invoke(item: TodoListItemVm): String {
        return item.ref!!.id
    }
}
