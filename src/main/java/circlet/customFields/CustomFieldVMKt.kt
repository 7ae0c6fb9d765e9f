/*
 * Defines a logger and a check for whether an extended type has an access type.
 */
package circlet.customFields

import circlet.client.api.fields.extended.profileExtendedType
import circlet.platform.api.customFields.ExtendedType
import libraries.priratia.KLogger
import libraries.priratia.KLoggers

private val log: KLogger = KLoggers.logger(CustomFieldVM::class)

val ExtendedType.hasAccessType: Boolean
    get() = when (this) {
        // Only the profile extended type yields true.
        profileExtendedType -> true
        else -> false
    }
