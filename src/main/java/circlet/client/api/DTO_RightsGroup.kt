/*
 * A titled group of rights with an integer priority that nothing here sorts by.
 */
package circlet.client.api

class DTO_RightsGroup(val title: String, val priority: Int, val rights: Array<DTO_Right>)
