@file:JvmName("ConnectionHolderKt")

package circlet.platform.client

import libraries.priratia.logger

/**
 * File-level logger shared by ConnectionHolder; internal keeps it within this module.
 */
internal val log = logger<ConnectionHolder>()
