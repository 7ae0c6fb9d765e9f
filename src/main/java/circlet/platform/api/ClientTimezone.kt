package circlet.platform.api

/**
 * Client timezone
 */
object ClientTimezone {
    /**
     * param type: String IANA Timezone Name
     *
     * This query parameter allows client to provide its timezone to the server.
     */
    const val QUERY_PARAMETER = "timezone"
}
