package circlet.client.api

class VideoIdentity(val id: String) : LinkIdentity {
    /**
     * The id is inserted as is, with no escaping, into the link.
     */
    override fun identity(): String = "app://d/video/${id}"
}
