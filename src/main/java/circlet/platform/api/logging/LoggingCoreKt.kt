/*
 * Shorthand extensions for changing logger levels. The level helpers send each named logger
 * through update, which wraps one LoggerSetting in a list and hands it to the config's list-based
 * update.
 */
package circlet.platform.api.logging

/**
 * Builds a new LoggerSetting with the same logger and level instead of changing the receiver.
 */
fun LoggerSetting.enable() = LoggerSetting(logger, level, true)

suspend fun LoggerConfig.update(logger: String, level: LoggingLevel, enabled: Boolean = true) {
    update(listOf(LoggerSetting(logger = logger, level = level, enabled = enabled)))
}

suspend fun LoggerConfig.off(vararg loggers: String) {
    // Each name gets its own suspending update, in argument order, so passing no names does
    // nothing.
    loggers.forEach {
        update(logger = it, level = LoggingLevel.OFF)
    }
}

suspend fun LoggerConfig.error(vararg loggers: String) {
    loggers.forEach {
        update(logger = it, level = LoggingLevel.ERROR)
    }
}

suspend fun LoggerConfig.warn(vararg loggers: String) {
    loggers.forEach {
        update(logger = it, level = LoggingLevel.WARN)
    }
}

suspend fun LoggerConfig.info(vararg loggers: String) {
    loggers.forEach {
        update(logger = it, level = LoggingLevel.INFO)
    }
}

suspend fun LoggerConfig.debug(vararg loggers: String) {
    loggers.forEach {
        update(logger = it, level = LoggingLevel.DEBUG)
    }
}

suspend fun LoggerConfig.trace(vararg loggers: String) {
    loggers.forEach {
        update(logger = it, level = LoggingLevel.TRACE)
    }
}

suspend fun LoggerConfig.all(vararg loggers: String) {
    // Same per-name loop as above, here with LoggingLevel.ALL.
    loggers.forEach {
        update(logger = it, level = LoggingLevel.ALL)
    }
}
