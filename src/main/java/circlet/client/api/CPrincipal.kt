package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CPrincipal(val name: String, val details: CPrincipalDetails?) {
    // Principals with details are compared by details only; the name matters only when there are none
    override fun equals(other: Any?): Boolean {
        // Any other type is never equal, including null.
        if (other !is CPrincipal) return false
        return if (details != null) details.equals(other.details) else other.details == null && name == other.name
    }

    /**
     * The hash mirrors equals: details alone when present, otherwise the name, so equal principals
     * hash alike.
     */
    override fun hashCode(): Int = details?.hashCode() ?: (31 * name.hashCode())
}
