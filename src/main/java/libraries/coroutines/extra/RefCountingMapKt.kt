/*
 * Holds the package logger RefCountingMap uses to report failed asynchronous cleanups.
 */
@file:JvmName("RefCountingMapKt")

package libraries.coroutines.extra

import libraries.priratia.KLoggers
import libraries.priratia.logger

internal val log = KLoggers.logger()
