/*
 * Describes a member profile as a serializable API record: identity, name, avatars, languages,
 * membership flags and join and leave dates. Leaving is stored twice, as a date-only left and a
 * date-time leftAt, and leftDate merges them into one value. equals and hashCode cover every
 * constructor field except arenaId, so profiles with the same data and different arena ids compare
 * equal.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable
import circlet.platform.api.toDateTimeAtStartOfDay

@ApiSerializable
class TD_MemberProfile(
    override val id: String,
    val username: String,
    val name: TD_ProfileName,
    val speaksEnglish: Boolean,
    val smallAvatar: String?,
    val avatar: String?,
    val profilePicture: String?,
    val languages: List<TD_ProfileLanguage>,
    override val archived: Boolean,
    val notAMember: Boolean,
    val joined: JodaDate?,
    @Deprecated("use leftAt instead")
    val left: JodaDate?,
    val leftAt: JodaDateTime?,
    override val arenaId: String = PeopleArena.prefix
) : ARecord {

    /**
     * Not compared by equals or hashed by hashCode, so changing it keeps a profile's identity in
     * sets and maps.
     */
    override var temporaryId: String? = null

    /**
     * Prefers leftAt; otherwise converts left to the start of that day, and returns null when both
     * are null.
     */
    fun leftDate(): JodaDateTime? {
        return leftAt ?: left?.toDateTimeAtStartOfDay()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one.
        if (other?.javaClass != javaClass) return false

        other as TD_MemberProfile

        if (id != other.id) return false
        if (username != other.username) return false
        if (name != other.name) return false
        if (speaksEnglish != other.speaksEnglish) return false
        if (smallAvatar != other.smallAvatar) return false
        if (avatar != other.avatar) return false
        if (profilePicture != other.profilePicture) return false
        if (languages != other.languages) return false
        if (archived != other.archived) return false
        if (notAMember != other.notAMember) return false
        if (joined != other.joined) return false
        // Both leaving fields are compared, so profiles that agree on leftAt but differ in the
        // deprecated left are not equal.
        if (left != other.left) return false
        if (leftAt != other.leftAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals checks, multiplying by 31 each step, and null fields
        // add 0, so equal profiles always get equal hashes.
        var result = id.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + speaksEnglish.hashCode()
        result = 31 * result + (smallAvatar?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (profilePicture?.hashCode() ?: 0)
        result = 31 * result + languages.hashCode()
        result = 31 * result + archived.hashCode()
        result = 31 * result + notAMember.hashCode()
        result = 31 * result + (joined?.hashCode() ?: 0)
        result = 31 * result + (left?.hashCode() ?: 0)
        result = 31 * result + (leftAt?.hashCode() ?: 0)
        return result
    }
}
