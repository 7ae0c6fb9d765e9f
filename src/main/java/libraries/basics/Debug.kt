/*
 * Detects whether the JVM was launched with an -agentlib option and, if so, stretches timeouts.
 */
package libraries.basics

import java.lang.management.ManagementFactory

private val isDebugEnabled = ManagementFactory.getRuntimeMXBean().inputArguments.any { it.startsWith("-agentlib:") }

public fun isDebugEnabled(): Boolean = isDebugEnabled

public fun debugTimeout(timeoutMs: Long): Long {
    return if (isDebugEnabled()) {
        // This evaluates as Int 1,000,000,000 and widens to Long, which is about 11.6 days in
        // milliseconds.
        1000 * 1000 * 1000
    } else {
        timeoutMs
    }
}
