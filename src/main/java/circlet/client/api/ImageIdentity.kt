package circlet.client.api

class ImageIdentity(val id: String) : LinkIdentity {
    override fun identity(): String {
        // The link identity is built only from the image id.
        return "app://d/$id"
    }
}
