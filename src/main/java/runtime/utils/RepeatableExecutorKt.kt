/*
 * Holds the shared logger and default retry policy the executor uses.
 */
@file:JvmName("RepeatableExecutorKt")

package runtime.utils

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

internal val log: KLogger = KLoggers.logger("runtime/RepeatableExecutor.kt")

val DEFAULT_RETRY_POLICY = RetryPolicyImpl()
