package circlet.platform.api.logging

/**
 * From OFF, which logs nothing, to ALL, which logs every message.
 */
enum class LoggingLevel {
    /**
     * Declared from least to most verbose, so ordinal order follows verbosity.
     */
    OFF,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE,
    ALL
}
