/*
 * An open details type for goto items that carries only an action string.
 */
package circlet.gotoEverything

internal open class ExecuteItem(val action: String) : GotoItemDetails
