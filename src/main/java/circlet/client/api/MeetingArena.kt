/*
 * Arena descriptor binding MeetingRecord to the "Meeting" prefix, flagged single.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

object MeetingArena : Arena {
    override val type: KClass<MeetingRecord> = MeetingRecord::class
    override val prefix: String = "Meeting"
    override val single: Boolean = true
}
