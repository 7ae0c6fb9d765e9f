/*
 * Defines the profile right type and declares its instances. Every right built through
 * ProfileRight passes RightType.Profile to Right, and the description defaults to empty; none of
 * the objects here sets one. The objects are spread across groups by the part of the profile they
 * concern.
 */
package circlet.common.permissions

/**
 * A right held on a member profile; checked per profile and, globally, for every profile.
 */
abstract class ProfileRight(
        uniqueCode: UniqueRightCode,
        title: String,
        description: String = "",
        group: RightGroup
) : Right(RightType.Profile, uniqueCode, title, description, group)

/**
 * Codes start with "Profile.", then the profile part when there is one, and end with the action.
 */
object ViewProfile : ProfileRight(UniqueRightCode("Profile.View"), "View member profile", group = RightGroup.MemberData)
object EditProfile : ProfileRight(UniqueRightCode("Profile.Edit"), "Edit member profile", group = RightGroup.MemberData)

object EditLanguages : ProfileRight(UniqueRightCode("Profile.Languages.Edit"), "Edit member languages", group = RightGroup.MemberLanguages)

/**
 * The two location rights go to separate groups: MemberLocations and MemberLocationsOnMap.
 */
object ViewMemberLocations : ProfileRight(UniqueRightCode("Profile.Locations.View"), "View member locations", group = RightGroup.MemberLocations)
object ViewMemberLocationMapPoints : ProfileRight(UniqueRightCode("Profile.LocationMapPoints.View"), "View member locations on map", group = RightGroup.MemberLocationsOnMap)

/**
 * Five absence rights share the MemberAbsences group. Seeing the reason is a separate right from
 * seeing the absences, and editing past absences is separate from editing.
 */
object ViewAbsences : ProfileRight(UniqueRightCode("Profile.Absences.View"), "View absences", group = RightGroup.MemberAbsences)
object ViewAbsenceReason : ProfileRight(UniqueRightCode("Profile.Absences.ViewReason"), "View absence reason", group = RightGroup.MemberAbsences)
object EditAbsences : ProfileRight(UniqueRightCode("Profile.Absences.Edit"), "Edit absences", group = RightGroup.MemberAbsences)
object EditPastAbsences : ProfileRight(UniqueRightCode("Profile.Absences.EditPast"), "Edit past absences", group = RightGroup.MemberAbsences)
object ApproveAbsences : ProfileRight(UniqueRightCode("Profile.Absences.Approve"), "Approve absences", group = RightGroup.MemberAbsences)

/**
 * The code says Memberships, while the title and group say teams.
 */
object ViewMemberMemberships : ProfileRight(UniqueRightCode("Profile.Memberships.View"), "View member teams", group = RightGroup.MemberTeams)

/**
 * Viewing and editing working days are separate rights in one group.
 */
object ViewWorkingDays : ProfileRight(UniqueRightCode("Profile.WorkingDays.View"), "View working days", group = RightGroup.MemberWorkingDays)
object EditWorkingDays : ProfileRight(UniqueRightCode("Profile.WorkingDays.Edit"), "Edit working days", group = RightGroup.MemberWorkingDays)
