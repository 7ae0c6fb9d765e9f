/*
 * As a data class, two tags with the same name and project count compare equal.
 */
package circlet.client.api

public data class PR_Tag(val name: String, val projectCount: Int)
