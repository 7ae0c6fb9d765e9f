package circlet.customFields

import libraries.priratia.KLoggers

private val log = KLoggers.logger(CustomFieldOpenEnumEditVM::class)

/**
 * False when no VM exists, so callers can check a nullable VM without their own null test.
 */
val CustomFieldOpenEnumEditVM?.isLoadingLive: Boolean
    get() = this != null && scrollableListVm.value.isLoadingLive
