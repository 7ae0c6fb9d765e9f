/*
 * Declares the organization-wide rights as singleton objects. Each passes RightType.Global, a code
 * that identifies it, a display title and a group. Two rights with equal codes are the same right,
 * so changing a title or object name keeps the right's identity, but changing a code does not.
 */
package circlet.common.permissions

/**
 * Superadmin is the only right in this file placed in the Organization group.
 */
object Superadmin : Right(RightType.Global, UniqueRightCode("Superadmin"), "Superadmin", group = RightGroup.Organization)

/**
 * The code prefix is Members, not the object's Profile wording.
 */
object AddNewProfile : Right(RightType.Global, UniqueRightCode("Members.Add"), "Add new members", group = RightGroup.Members)

object AddNewTeam : Right(RightType.Global, UniqueRightCode("Teams.Add"), "Add new teams", group = RightGroup.Teams)
object ViewTeams : Right(RightType.Global, UniqueRightCode("Teams.View"), "View teams", group = RightGroup.Teams)

/**
 * Roles use the Positions prefix and group, so codes and titles differ in wording here.
 */
object ViewRoles : Right(RightType.Global, UniqueRightCode("Positions.View"), "View roles", group = RightGroup.Positions)
object EditRoles : Right(RightType.Global, UniqueRightCode("Positions.Edit"), "Edit roles", group = RightGroup.Positions)

object ViewLocations : Right(RightType.Global, UniqueRightCode("Locations.View"), "View locations", group = RightGroup.Locations)
object EditLocations : Right(RightType.Global, UniqueRightCode("Locations.Edit"), "Edit locations", group = RightGroup.Locations)

object ViewAbsenceTypes : Right(RightType.Global, UniqueRightCode("AbsenceTypes.View"), "View absence types", group = RightGroup.AbsenceTypes)
object EditAbsenceTypes : Right(RightType.Global, UniqueRightCode("AbsenceTypes.Edit"), "Edit absence types", group = RightGroup.AbsenceTypes)

/**
 * Six application rights share the Application group, and each of their codes starts with
 * "Applications.".
 */
object ViewApplications : Right(RightType.Global, UniqueRightCode("Applications.View"), "View applications", group = RightGroup.Application)
object CreateApplications : Right(RightType.Global, UniqueRightCode("Applications.Create"), "Create applications", group = RightGroup.Application)
object EditApplications : Right(RightType.Global, UniqueRightCode("Applications.Edit"), "Edit applications", group = RightGroup.Application)
object DeleteApplications : Right(RightType.Global, UniqueRightCode("Applications.Delete"), "Delete applications", group = RightGroup.Application)
object ViewApplicationSecrets : Right(RightType.Global, UniqueRightCode("Applications.ViewSecrets"), "View application secrets", group = RightGroup.Application)
object ListApplicationCommands : Right(RightType.Global, UniqueRightCode("Applications.ListCommands"), "List application commands", group = RightGroup.Application)

/**
 * The code uses the AuthModules prefix, while the group is AuthenticationModules.
 */
object ManageAuthModule : Right(RightType.Global, UniqueRightCode("AuthModules.Manage"), "Manage authentication modules", group = RightGroup.AuthenticationModules)

/**
 * Both automation rights use a three-part code under "Automation.Maintenance".
 */
object ViewMaintenanceData : Right(RightType.Global, UniqueRightCode("Automation.Maintenance.View"), "View automation maintenance data", group = RightGroup.Automation)
object AdminMaintenanceData : Right(RightType.Global, UniqueRightCode("Automation.Maintenance.Admin"), "Administrate automation maintenance", group = RightGroup.Automation)
