package circlet.stubs.server

import circlet.client.api.AvatarCropSquare
import circlet.client.api.LocationArena
import circlet.client.api.PeopleArena
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.client.api.TeamDirectory
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.people.Gender
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref

class Directory(private val store: Store) : TeamDirectory by notServed() {
    /** The locations of the data file whose name contains the query, of the type asked for. */
    override suspend fun locations(query: String, type: String?, withArchived: Boolean): List<Ref<TD_Location>> =
        store.records(LocationArena.prefix).map { it as TD_Location }
            .filter { (withArchived || !it.archived) && it.name.contains(query, true) && (type == null || it.type == type) }
            .map { Ref(it.id, it.arenaId) }

    /** Changes the names of a member's profile; the other fields stay as they are. */
    override suspend fun updateProfile(
        id: String, username: String?, firstName: String?, lastName: String?, emails: Array<String>?, phones: Array<String>?,
        birthday: KOption<out JodaDate?>, about: String?, gender: KOption<out Gender?>, messengers: Array<String>?, links: Array<String>?,
        notAMember: Boolean?, joined: KOption<out JodaDate?>, left: KOption<out JodaDate?>, leftAt: KOption<out JodaDateTime?>,
        speaksEnglish: Boolean?, pictureAttachmentId: KOption<String?>, avatarCropSquare: KOption<AvatarCropSquare?>,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_MemberProfile> {
        val p = store.get(PeopleArena.prefix, id) as TD_MemberProfile
        val name = TD_ProfileName(firstName ?: p.name.firstName, lastName ?: p.name.lastName)
        store.put(TD_MemberProfile(p.id, username ?: p.username, name, p.speaksEnglish, p.smallAvatar, p.avatar, p.profilePicture,
            p.languages, p.archived, p.notAMember, p.joined, p.left, p.leftAt))
        return Ref(id, PeopleArena.prefix)
    }
}
