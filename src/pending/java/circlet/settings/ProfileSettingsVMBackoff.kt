/*
 * Loads profile settings inside backoff, logging each failure at trace level and rethrowing it so
 * the error reaches backoff.
 */
package circlet.settings

import runtime.async.backoff

suspend fun ProfileSettingsVM.runBackoff() {
    backoff {
        try {
            log.debug("settings with backoff in work")
            profileSettings.value = profileSettingsService.settings(Unit)
        } catch (ex: Throwable) {
            log.trace {
                "failed to fetch settings: $ex ${ex.message}"
            }
            throw ex
        }
    }
}
