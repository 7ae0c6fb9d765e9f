package circlet.client.api

/**
 * Something addressed by an app link; identity() gives that link.
 */
interface LinkIdentity {
    /**
     * Returns the link as a string, not as a Location.
     */
    fun identity(): String
}
