/*
 * Holds a branch's head and ref as a value-compared pair.
 */
package circlet.client.api

data class BranchInfo(val head: String, val ref: String)
