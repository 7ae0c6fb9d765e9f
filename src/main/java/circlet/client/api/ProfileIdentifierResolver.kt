package circlet.client.api

/**
 * Reads back the text form of a ProfileIdentifier. A value without a known prefix is taken as a
 * bare id, as the id variant may omit its prefix.
 */
object ProfileIdentifierResolver {
    private const val ID_PREFIX = "id:"
    private const val USERNAME_PREFIX = "username:"

    /**
     * Examples: "me" gives Me, "username:x" gives Username("x"), while "id:42" and "42" both give
     * Id("42").
     */
    fun resolve(value: String): ProfileIdentifier = when {
        // Checked first and exactly, so "id:me" still resolves to Id("me").
        value == ProfileIdentifier.Me.toString() -> ProfileIdentifier.Me
        value.startsWith(USERNAME_PREFIX) -> ProfileIdentifier.Username(value.removePrefix(USERNAME_PREFIX))
        else -> ProfileIdentifier.Id(value.removePrefix(ID_PREFIX))
    }
}
