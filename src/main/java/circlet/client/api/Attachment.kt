/*
 * asText returns null unless an implementation overrides it.
 */
package circlet.client.api

interface Attachment : LinkIdentity {
    fun asText(): String? = null
}
