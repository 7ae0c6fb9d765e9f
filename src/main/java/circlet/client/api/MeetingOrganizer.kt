/*
 * Closed set of meeting organizer kinds: member profile, external email, application, or hidden
 * user, so a when over it can be exhaustive.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_Service
import circlet.platform.api.Ref

sealed class MeetingOrganizer {
    class User(val profileRef: Ref<TD_MemberProfile>) : MeetingOrganizer()
    class ExternalUser(val email: String) : MeetingOrganizer()

    /**
     * appRef is deprecated in favour of applicationRef; both are nullable, so either may be
     * absent.
     */
    class Application(@Deprecated("To be removed in scope of [SPACE-11678]", ReplaceWith("applicationRef")) val appRef: Ref<ES_Service>?,
                      val applicationRef: Ref<ES_App>?) : MeetingOrganizer()

    object HiddenUser : MeetingOrganizer()
}
