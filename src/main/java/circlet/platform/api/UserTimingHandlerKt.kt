/*
 * Shared logger, and the optional global storage that UserTimingHandler fills when non-null.
 */
@file:JvmName("UserTimingHandlerKt")

package circlet.platform.api

import libraries.priratia.KLogger
import libraries.priratia.logger

internal val log: KLogger = logger<UserTimingHandler>()

public var userTimingEventStorage: UserTimingEventStorage? = null
