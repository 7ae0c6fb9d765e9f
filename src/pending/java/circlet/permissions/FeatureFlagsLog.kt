/*
 * Logger named after FeatureFlagsVm, used to record failures while loading stored flags.
 */
package circlet.permissions

import libraries.priratia.KLoggers

internal val log = KLoggers.logger(FeatureFlagsVm::class)
