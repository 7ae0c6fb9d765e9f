/*
 * Serves a team directory's locations, location maps and member profiles out of a shared Store,
 * leaving every member not overridden here to the delegate from notServed(). Locations and
 * profiles are read by arena prefix and id and cast to their types, while maps sit in the store's
 * locationMaps table keyed by id. Each update builds a whole new record from the stored one and
 * puts it back. alterLocationMap needs the location to exist already, and for a location without a
 * map it writes the new map id back through updateLocation.
 */
package circlet.stubs.server

import circlet.client.api.AvatarCropSquare
import circlet.client.api.LocationArena
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.TD_Location
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileEmail
import circlet.client.api.TD_ProfileName
import circlet.client.api.TeamDirectory
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomFieldInputValue
import circlet.client.api.fields.CustomFieldRecordArena
import circlet.client.api.fields.CustomFieldValue
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.extended.profileExtendedType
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

    override suspend fun locationById(id: String): TD_Location = store.get(LocationArena.prefix, id) as TD_Location

    override suspend fun locationMap(locationMapId: String): TD_LocationMap = store.locationMaps.getValue(locationMapId)

    /** Gives the location's map the new picture; a location without a map gets a new one. */
    override suspend fun alterLocationMap(id: String, mapPictureId: String): TD_LocationMap {
        val location = locationById(id)
        val map = TD_LocationMap(location.mapId ?: store.newId(), mapPictureId)
        store.locationMaps[map.id] = map
        if (location.mapId == null) updateLocation(id, mapId = KOption.value(map.id))
        return map
    }

    /** Changes the location's map (a given null drops it); the other fields stay as they are. */
    override suspend fun updateLocation(
        id: String, name: String?, timezone: KOption<String>, customWorkdays: Boolean?, workdays: Array<Int?>?, phones: Array<String>?,
        emails: Array<String>?, equipment: Array<String>?, description: String?, address: String?, type: String?,
        parentId: KOption<String>, mapId: KOption<String?>, capacity: KOption<Int?>
    ): Ref<TD_Location> {
        val l = locationById(id)
        store.put(TD_Location(l.id, l.name, l.tz, l.type, l.parent, if (mapId.hasValue) mapId.value else l.mapId, l.archived))
        return Ref(id, LocationArena.prefix)
    }

    /**
     * Changes the names of a member's profile, the emails of its contacts (an address it had keeps
     * its id) and the values of the custom fields given; the other fields stay as they are.
     */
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
        if (emails != null) {
            val c = store.get(ProfileContactsArena.prefix, id) as ProfileContactsRecord?
            val had = c?.emails.orEmpty()
            store.put(ProfileContactsRecord(id, emails.map { email -> had.firstOrNull { it.email == email } ?: TD_ProfileEmail(store.newId(), email) }.toTypedArray(),
                c?.phones ?: emptyArray(), c?.messengers ?: emptyArray(), c?.links ?: emptyArray()))
        }
        if (customFieldValues != null) {
            val arenaId = CustomFieldRecordArena.arenaId(profileExtendedType)
            val had = (store.get(arenaId, id) as CustomFieldsRecord?)?.values.orEmpty().filter { v -> customFieldValues.none { it.fieldId == v.field.id } }
            store.put(CustomFieldsRecord(id, arenaId, had + customFieldValues.map { CustomFieldValue(it.fieldRef(profileExtendedType), it.value as CFValue) }))
        }
        return Ref(id, PeopleArena.prefix)
    }
}
