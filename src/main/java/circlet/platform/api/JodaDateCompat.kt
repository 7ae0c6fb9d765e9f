package circlet.platform.api

/**
 * A date for a client that does not support ADate strings; internalCompat sends it as
 * ADateObsolete.
 */
class JodaDateCompat(private val origin: JodaDate) : JodaDate by origin
