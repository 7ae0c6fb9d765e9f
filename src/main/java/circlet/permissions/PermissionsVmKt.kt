/*
 * Declares the package-level logger for permissions code, tagged with PermissionsVm.
 */
package circlet.permissions

import libraries.priratia.KLogger
import libraries.priratia.KLoggers

internal val log: KLogger = KLoggers.logger(PermissionsVm::class)
