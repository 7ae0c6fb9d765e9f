/*
 * Describes a stored SSL keystore by its name and creation date, with equals, hashCode and
 * toString written by hand.
 */
package circlet.client.api

import circlet.platform.api.JodaDate

class SSLKeystore(val name: String, val created: JodaDate) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SSLKeystore) return false
        if (name != other.name) return false
        if (created != other.created) return false
        return true
    }

    /**
     * Mixes name and created with the multiplier 31, so keystores that are equal under equals get
     * the same hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + created.hashCode()
        return result
    }

    override fun toString(): String {
        return "SSLKeystore(name='$name', created=$created)"
    }
}
