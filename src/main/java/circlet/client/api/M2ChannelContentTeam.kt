/*
 * Describes a channel whose content is a team. It reports the team channel type, uses the team id
 * as its target, and resolves the team reference to get the name used for matching and display.
 */
package circlet.client.api

import circlet.common.PredefinedMention
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContentTeam(
    val team: Ref<TD_Team>,
    override val notificationDefaults: ChannelSpecificDefaults
) : M2ChannelContentInfo, M2ChannelContactInfo {
    /**
     * Team channels allow threads in every case.
     */
    override val canHaveThreads: Boolean get() = true

    override fun channelType() = ChannelTypeTeam()

    override fun target(): String? = team.id

    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? {
        // The resolver may be null, and only the team name is matched.
        return matcher.match(team.resolveWith(resolver).name)
    }

    override fun name(context: ContactInfoContext): String? {
        val teamDetails = team.resolveWith(context.resolver)
        return teamDetails.name
    }
}
