package circlet.client.api

import circlet.platform.api.isBefore
import circlet.platform.api.today

/**
 * Active on both boundary days, since the range check includes since and till.
 */
public val AbsenceRecord.active: Boolean get() = today >= since && today <= till

/**
 * True only once till is strictly before today, so an absence ending today is not outdated.
 */
public val AbsenceRecord.outdated: Boolean get() = till.isBefore(today)
