package circlet.client.api.impl.tombstones

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Builds a placeholder member profile from id and arenaId, with empty username and name parts.
 */
internal object TdMemberProfileTombstone :
    Function3<String, String, CallContext, ARecord> {
    /**
     * Apart from archived, every flag is false and languages is empty. The avatars, picture,
     * joined, left and leftAt are all null, so readers of a placeholder profile must accept these
     * absent values.
     */
    override fun invoke(
        arenaId: String,
        id: String,
        context: CallContext
    ): ARecord {
        // archived is passed as true here. Code that checks the archived flag will
        // not treat this placeholder as a live profile.
        return TD_MemberProfile(
            id = id,
            username = "",
            name = TD_ProfileName(
                firstName = "",
                lastName = ""
            ),
            speaksEnglish = false,
            smallAvatar = null,
            avatar = null,
            profilePicture = null,
            languages = emptyList(),
            archived = true,
            notAMember = false,
            joined = null,
            left = null,
            leftAt = null,
            arenaId = arenaId
        )
    }
}
