package circlet.platform.api

/**
 * On the JVM the API date types are the Joda-backed ones.
 */
typealias ADate = JodaDate

/**
 * The date-time type is likewise the Joda-backed one.
 */
typealias ADateTime = JodaDateTime
