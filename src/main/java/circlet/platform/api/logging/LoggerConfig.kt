/*
 * Declares suspending operations that list, update and reset logger settings, name existing
 * loggers and return two logs server URLs.
 */
package circlet.platform.api.logging

interface LoggerConfig {
    suspend fun update(settingsList: List<LoggerSetting>)

    suspend fun getAll(): List<LoggerSetting>

    suspend fun restoreDefaults(loggers: List<String>, withDeletion: Boolean)

    suspend fun restoreAll()

    suspend fun getParameterizedLogsServerUrl(): String

    suspend fun getLogsServerUrl(): String

    suspend fun existingLoggers(): List<String>
}
