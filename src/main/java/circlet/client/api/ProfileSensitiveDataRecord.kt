/*
 * Carries optional about text, avatar crop, gender and birthday as an extension record attached to
 * TD_MemberProfile.
 */
package circlet.client.api

import circlet.common.people.Gender
import circlet.platform.api.ExtRecord
import circlet.platform.api.JodaDate
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileSensitiveDataRecord(
    override val id: String,
    val about: String?,
    val avatarCropSquare: AvatarCropSquare?,
    @Deprecated("To be replaced with custom field")
    val gender: Gender?,
    val birthday: JodaDate?,
    override val arenaId: String = ProfileSensitiveDataArena.prefix
) : ExtRecord<TD_MemberProfile> {
    /**
     * This getter returns a constant on each read, so the record can never report itself as
     * archived.
     */
    override val archived: Boolean
        get() = false
    /**
     * This is always null because no constructor parameter can set it.
     */
    override val temporaryId: String? = null
}
