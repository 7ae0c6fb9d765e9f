/*
 * Small routing helpers for comparing route descriptors and prefixing paths with a slash.
 */
package runtime.routing

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

private val log: KLogger = KLoggers.logger("runtime-js/Routing.kt")

/**
 * Matches by runtime class alone, ignoring property values; null gives false.
 */
public fun RouteDescriptor.isTheSame(other: RouteDescriptor?): Boolean =
    if (other == null) false else this::class == other::class

// TODO: use URI?
fun String.toSlashStartedPath(): String = if (!startsWith("/")) "/$this" else this
