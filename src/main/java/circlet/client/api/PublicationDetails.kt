package circlet.client.api

/**
 * Publication content details.
 */
interface PublicationDetails {
    /**
     * Reports whether the publication has no content.
     */
    fun empty(): Boolean
}
