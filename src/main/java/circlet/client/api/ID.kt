/*
 * Wraps an id and an access hash, and turns them into and back from one string joined by an
 * underscore.
 */
package circlet.client.api

import runtime.stringUtils.partition

data class ID(val id: String, private val accessHash: String) {
    override fun toString(): String {
        return "${id}_${accessHash}"
    }

    companion object {
        fun fromString(str: String): ID {
            val (id, hash) = str.partition('_')
            return ID(id, hash)
        }
    }
}
