package circlet.client.api

class ProfileLinkIdentity(val id: String) : LinkIdentity {
    override fun identity(): String = "app://profile/$id"
}
