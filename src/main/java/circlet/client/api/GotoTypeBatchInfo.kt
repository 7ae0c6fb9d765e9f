/*
 * Pairs a tag with an integer offset; it is not a data class, so equality is by identity.
 */
package circlet.client.api

class GotoTypeBatchInfo(val tag: String, val offset: Int)
