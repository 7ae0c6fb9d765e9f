/*
 * Helpers for member profiles, teams, roles, locations and memberships. Suspend getters resolve
 * records attached to a profile or team through extensionOrNull. Custom-field records are reached
 * through a ref that keeps the owner's id and resolver but uses an arena id built from an extended
 * type and scope, and that ref is either resolved now or queued on a DelayedRefsCollection. Path
 * helpers build chains with generateSequence, and filterRelevant chooses which memberships count
 * for a person.
 */
package circlet.teams

import circlet.client.api.AbsenceRecord
import circlet.client.api.LocationArena
import circlet.client.api.PeopleArena
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.RoleArena
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberLocation
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.TeamMembershipsRecord
import circlet.client.api.active
import circlet.client.api.activeOrFuture
import circlet.client.api.fields.CustomFieldRecordArena
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.extended.absenceExtendedType
import circlet.client.api.fields.extended.membershipExtendedType
import circlet.client.api.fields.extended.profileExtendedType
import circlet.client.api.fields.extended.teamExtendedType
import circlet.common.locations.LocationType
import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.toDate
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.client.DelayedRefsCollection
import circlet.platform.client.extensionOrNull
import circlet.platform.client.resolveOrFetchOrNull

import libraries.coroutines.extra.Lifetime

import kotlin.jvm.JvmName

import runtime.reactive.Property
import runtime.reactive.property.map

suspend fun Ref<TD_MemberProfile>.sensitiveData(): ProfileSensitiveDataRecord? = extensionOrNull(ProfileSensitiveDataRecord::class)

suspend fun Ref<TD_MemberProfile>.locations(): ProfileLocationsRecord? = extensionOrNull(ProfileLocationsRecord::class)

/**
 * For active TD_MemberLocation, finds a TD_Location
 */
fun activeLocationProp(lifetime: Lifetime, locations: Property<ProfileLocationsRecord?>): Property<Ref<TD_Location>?> =
    lifetime.map(locations) { it?.activeLocation() }

/**
 * For active TD_MemberLocation, finds a TD_Location
 */
fun ProfileLocationsRecord.activeLocation(): Ref<TD_Location>? = locations.firstOrNull { it.active() }?.location

/**
 * Both memberships() overloads take a Ref and erase to the same JVM signature, so distinct
 * JvmNames are needed to compile; the customFields and customFieldsRef overloads below rely on
 * this for the same reason.
 */
@JvmName("profileMemberships")
suspend fun Ref<TD_MemberProfile>.memberships(): ProfileMembershipRecord? = extensionOrNull(ProfileMembershipRecord::class)

suspend fun Ref<TD_MemberProfile>.membershipHistory(): ProfileMembershipHistoryRecord? = extensionOrNull(ProfileMembershipHistoryRecord::class)

suspend fun Ref<TD_MemberProfile>.contacts(): ProfileContactsRecord? = extensionOrNull(ProfileContactsRecord::class)

suspend fun Ref<TD_MemberProfile>.absences(): ProfileAbsencesRecord? = extensionOrNull(ProfileAbsencesRecord::class)

@JvmName("teamMemberships")
suspend fun Ref<TD_Team>.memberships(): TeamMembershipsRecord? = extensionOrNull(TeamMembershipsRecord::class)

/**
 * Related extension: [circlet.teams.customFieldsRef]
 */
@JvmName("profileCustomFields")
suspend fun Ref<TD_MemberProfile>.customFields(): CustomFieldsRecord? =
    customFieldsExtension(profileExtendedType)

@JvmName("membershipCustomFields")
suspend fun Ref<TD_Membership>.customFields(): CustomFieldsRecord? =
    customFieldsExtension(membershipExtendedType)

@JvmName("teamCustomFields")
suspend fun Ref<TD_Team>.customFields(): CustomFieldsRecord? = customFieldsExtension(teamExtendedType)


/**
 * Only the arena changes while id and resolver are copied from the owner ref, so each owner,
 * extended type and scope maps to one custom-fields ref; scope defaults to Org.
 */
fun Ref<*>.toCustomFieldsExtensionRef(
    extendedType: ExtendedType,
    scope: ExtendedTypeScope = ExtendedTypeScope.Org
): Ref<CustomFieldsRecord> = Ref(id, CustomFieldRecordArena.arenaId(extendedType, scope), resolver)

/**
 * This is suspend because resolveOrFetchOrNull may fetch when the record is not already
 * resolvable; a null result has to be handled by callers.
 */
suspend fun Ref<*>.customFieldsExtension(
    extendedType: ExtendedType,
    scope: ExtendedTypeScope = ExtendedTypeScope.Org
): CustomFieldsRecord? = toCustomFieldsExtensionRef(extendedType, scope).resolveOrFetchOrNull()

/**
 * Related extension: [circlet.teams.customFields]
 */
@JvmName("profileCustomFieldsRef")
fun DelayedRefsCollection.customFieldsRef(ref: Ref<TD_MemberProfile>): Ref<CustomFieldsRecord> =
    ref.toCustomFieldsExtensionRef(profileExtendedType).fetchLater()

/**
 * Unlike customFieldsExtension, nothing is resolved here; the built ref is passed to fetchLater on
 * this collection and the result of that call is returned.
 */
@JvmName("absenceCustomFieldsRef")
fun DelayedRefsCollection.customFieldsRef(ref: Ref<AbsenceRecord>): Ref<CustomFieldsRecord> =
    ref.toCustomFieldsExtensionRef(absenceExtendedType).fetchLater()

/**
 * Related extension: [circlet.teams.customFields]
 */
@JvmName("membershipCustomFieldsRef")
fun DelayedRefsCollection.customFieldsRef(
    membership: TD_Membership,
    resolver: RefResolver
): Ref<CustomFieldsRecord> = Ref<CustomFieldsRecord>(membership.id, CustomFieldRecordArena.arenaId(membershipExtendedType), resolver).fetchLater()

/**
 * rawPath yields this location first, so reversing puts it last; if rawPath gives [Dubai, Office],
 * path gives [Office, Dubai].
 */
fun TD_Location.path(): List<TD_Location> = rawPath().toList().reversed()

/**
 * The sequence starts with this and keeps applying RawPathLocation to the previous element until
 * it returns null.
 */
fun TD_Location.rawPath(): Sequence<TD_Location> = generateSequence(this, RawPathLocation)

/**
 * removes the Region root when the path has more than two levels
 */
fun TD_Location.pathCompressed(): List<TD_Location> {
    // The path is computed once and reused for the size and type checks.
    val p = path()
    // The type string is compared with the enum name; [Region, Office, Dubai] becomes [Office,
    // Dubai], while [Region, Office] stays unchanged because its size is not above two.
    return if (p.size > 2 && p.first().type == LocationType.Region.name) p.drop(1) else p
}

/** Empty list will return empty string. Useful for "Office / Dubai" like display */
fun TD_Location.slashSeparatedPath(): String =
    path().joinToString(" / ") { l -> l.name.orEmpty() }

/** Empty list will return empty string. Useful for "Office / Dubai" like display */
fun TD_Location.slashSeparatedCompressedPath(): String =
    pathCompressed().joinToString(" / ") { l -> l.name.orEmpty() }

/**
 * Same ordering as the location path: the sequence begins at this team and is then reversed, so
 * this team comes last.
 */
fun TD_Team.path(): List<TD_Team> = rawPath().toList().reversed()

fun TD_Team.rawPath(): Sequence<TD_Team> = generateSequence(this, RawPathTeam)

fun TD_Role.path(): List<TD_Role> = rawPath().toList().reversed()

fun TD_Role.rawPath(): Sequence<TD_Role> = generateSequence(this, RawPathRole)


/**
 * This variant matches the leave date against JodaDate, and a null leave date never matches any
 * membership.
 */
@Deprecated("use filterRelevant with ADateTime instead")
fun List<TD_Membership>.filterRelevant(notAMember: Boolean?, leaveDate: JodaDate?): List<TD_Membership> =
    if (notAMember == true) {
        // For former members, archived memberships are dropped first, then one or more last
        // memberships are chosen.
        lastMembership(filter { !it.archived }, leaveDate)
    }
    else {
        // When notAMember is false or null, only memberships whose active() or future state holds
        // are kept, and archived ones are not filtered explicitly.
        filter { it.activeOrFuture() }
    }

fun List<TD_Membership>.filterRelevant(notAMember: Boolean?, activeTill: JodaDateTime?): List<TD_Membership> =
    if (notAMember == true) {
        lastMembership(filter { !it.archived }, activeTill)
    } else {
        filter { it.activeOrFuture() }
    }

private fun lastMembership(memberships: List<TD_Membership>, activeTill: JodaDateTime?): List<TD_Membership> {
    if (memberships.isEmpty()) return emptyList()
    // Comparison is by date through toDate, so different times on the same day match; a null
    // activeTill matches memberships whose activeTill is also null.
    val terminatedWhenLeft = memberships.filter { it.activeTill?.toDate() == activeTill?.toDate() }
    return if (terminatedWhenLeft.isEmpty()) {
        // If nothing ended on that date, the single membership with the latest activeTill is kept;
        // sortedBy puts null values first, so one is chosen only if every value is null.
        memberships.sortedBy { it.activeTill }.takeLast(1)
    }
    else {
        terminatedWhenLeft
    }
}

@Deprecated("use lastMembership with ADateTime instead")
private fun lastMembership(memberships: List<TD_Membership>, leaveDate: JodaDate?): List<TD_Membership> {
    if (memberships.isEmpty()) return emptyList()
    // Unlike the JodaDateTime overload, a null leaveDate gives no match here and falls straight to
    // the latest-activeTill choice.
    val terminatedWhenLeft = if (leaveDate != null) memberships.filter { it.activeTill?.toDate() == leaveDate } else emptyList()
    return if (terminatedWhenLeft.isEmpty()) {
        memberships.sortedBy { it.activeTill }.takeLast(1)
    }
    else {
        terminatedWhenLeft
    }
}

/**
 * The string is used as the record id, and the arena prefix fixes which kind of record the ref
 * points to.
 */
fun String.profileRef(resolver: RefResolver): Ref<TD_MemberProfile> = Ref(this, PeopleArena.prefix, resolver)

fun String.teamRef(resolver: RefResolver): Ref<TD_Team> = Ref(this, TeamArena.prefix, resolver)

fun String.roleRef(resolver: RefResolver): Ref<TD_Role> = Ref(this, RoleArena.prefix, resolver)

fun String.locationRef(resolver: RefResolver): Ref<TD_Location> = Ref(this, LocationArena.prefix, resolver)

/**
 * The reified T only types the returned ref; the prefix still comes from the given arena, so a
 * mismatched pair is not detected here.
 */
inline fun <reified T : ARecord> String.toRef(arena: Arena, resolver: RefResolver): Ref<T> = Ref(this, arena.prefix, resolver)
