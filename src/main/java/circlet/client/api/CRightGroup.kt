/*
 * Holds a list of rights with an optional title and a priority.
 */
package circlet.client.api

data class CRightGroup(
    val title: String?,
    val priority: Int,
    val rights: List<CRight>
 )
