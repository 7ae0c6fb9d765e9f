package runtime

/**
 * Wall-clock time in milliseconds since the epoch.
 */
val defaultTimeService: TimeService = object : TimeService {
    // Follows changes to the system clock, so successive values can go backwards.
    override fun now(): Long = System.currentTimeMillis()
}
