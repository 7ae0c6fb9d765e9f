@file:JvmName("ApiTrackerKt")

package circlet.platform.client

import libraries.priratia.KLoggers

private val log = KLoggers.logger("client/ApiTracker.kt")

const val CALLS_THRESHOLD = 10000

// A call is suspicious when it repeats DB queries or stack traces, or needs more than two resolve hops
fun hasSuspicious(call: ApiTracker.Call): Boolean {
    val withStackTraces = call.stats?.dbQueries?.filter { it.stackTrace.isNotEmpty() }
        ?: emptyList()
    // Only queries carrying a stack trace are compared by trace; if all traces are distinct, the
    // whole query list is compared by text instead.
    val hasSuspiciousDbQueries = if (withStackTraces.map { it.stackTrace }.toSet().size != withStackTraces.size) true
    else call.stats?.let { callStats -> callStats.dbQueries?.map { it.query }?.toSet()?.size != callStats.dbQueries?.size } ?: false
    // Missing resolve stats count as not suspicious.
    val hopsTooBig = call.resolveStats?.let { resolveStats -> resolveStats.hops > 2 } ?: false
    return hasSuspiciousDbQueries || hopsTooBig
}
