/*
 * Pairs an untyped ARecord ref with its kind, which the absence extension uses to retype it.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CalendarEventRef(val ref: Ref<ARecord>, val kind: CalendarEventKind)
