package circlet.client.api

data class WebhookAuthDTO(
    val username: String?,
    val password: String?,
    val token: String?
) {
    // Secrets are masked so they are not exposed in string output.
    override fun toString(): String {
        // A set secret prints as "***" and an unset one as null, so presence still shows.
        return "WebhookAuthDTO(username=$username, " +
                "password=${password?.let { "***" }}, " +
                "token=${token?.let { "***" }})"
    }
}
