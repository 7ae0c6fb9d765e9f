package runtime.async

/**
 * Nothing is frozen on this platform, so there is never anything to report.
 */
fun Any.throwOnFreezingAttempt() {
    // No-op on this platform
}
