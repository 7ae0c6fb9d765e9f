/*
 * Renders to-do tree models as plain text, one line per header, group and item. The filtered
 * model's dump writes the open and done sections in turn, each through the list model's dump.
 */
package circlet.todo

fun TodoFilteredTreeModel?.dump(): String {
    if (this === null) return "null"
    return buildString {
        append("####dump").append('\n')
        append("##open").append('\n')
        val open = this@dump.open
        append(open.dump()).append('\n')
        // Writes a blank line between the open and done sections.
        append("").append('\n')
        append("##done").append('\n')
        val done = this@dump.done
        append(done.dump()).append('\n')
    }
}



/**
 * A null model gives the line "null". Otherwise it writes the group count, then each group's name
 * and size, then each item's content with deeper indentation.
 */
fun TodoListVmTreeModel?.dump(): String {
    val model = this
    return buildString {
        if (model == null) {
            append("null").append('\n')
        } else {
            val groupsSize = model.tree.keys.size
            append("groupsSize=$groupsSize").append('\n')

            for ((gr, items) in model.tree) {
                append(" group=${gr.name}. itemsSize=${items.size}").append('\n')

                items.forEach { vm ->
                    append("  item=${vm.record.content.display()}").append('\n')
                }
            }
        }
    }
}
