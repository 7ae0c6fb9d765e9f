/*
 * Registers the client's arena objects with ClientArenaRegistry in one unconditional pass. The
 * single function takes no input, returns nothing, and calls register once for each of 64 arena
 * objects. The calls are grouped loosely by area: reactions, articles and meetings, chat, people
 * and teams, polls and languages, projects, organization, profiles and absences, the HTTP API
 * model, and applications and other features.
 */
package circlet.arenas

import circlet.client.api.AbsenceReasonsArena
import circlet.client.api.AbsencesArena
import circlet.client.api.AllReactionsToItemArena
import circlet.client.api.ArticleArena
import circlet.client.api.ArticleChannelArena
import circlet.client.api.ArticleContentArena
import circlet.client.api.ArticleDetailsArena
import circlet.client.api.ArticleEditorsArena
import circlet.client.api.CertainReactionToItemArena
import circlet.client.api.ChatContentArena
import circlet.client.api.ChatPinnedMessagesArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.DocumentFolderArena
import circlet.client.api.ExternalEntityInfoArena
import circlet.client.api.ImportSourceArena
import circlet.client.api.ImportTransactionArena
import circlet.client.api.LanguageArena
import circlet.client.api.LocationArena
import circlet.client.api.LocationMapPointArena
import circlet.client.api.MeetingArena
import circlet.client.api.MembershipArea
import circlet.client.api.OrgArena
import circlet.client.api.OrgContactsArena
import circlet.client.api.PeopleArena
import circlet.client.api.PollArena
import circlet.client.api.ProfileAbsencesArena
import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileDocumentsRootFolderArena
import circlet.client.api.ProfileHolidaysArena
import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileManagersArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.ProfileMembershipHistoryArena
import circlet.client.api.ProfileOnboardingArena
import circlet.client.api.ProfileSensitiveDataArena
import circlet.client.api.ProjectArena
import circlet.client.api.ProjectCollaboratorsArena
import circlet.client.api.ProjectMembersArena
import circlet.client.api.ProjectReposArena
import circlet.client.api.ProjectTagsArena
import circlet.client.api.ProjectTeamArena
import circlet.client.api.ProjectTeamMemberArena
import circlet.client.api.PublicHolidayArena
import circlet.client.api.PublicHolidayCalendarArena
import circlet.client.api.ReactionTypesArena
import circlet.client.api.RoleArena
import circlet.client.api.StarArena
import circlet.client.api.TeamArena
import circlet.client.api.TeamMembershipsArena
import circlet.client.api.apps.AppArena
import circlet.client.api.apps.MarketApplicationArena
import circlet.client.api.apps.ServiceArena
import circlet.client.api.apps.ServiceDetailsArena
import circlet.client.api.auth.invite.InvitationArena
import circlet.client.api.auth.modules.AuthModuleArena
import circlet.client.api.auth.modules.ProfileLoginsArena
import circlet.client.api.chat.ChatContactBridgeArena
import circlet.client.api.fields.CustomFieldArena
import circlet.client.api.fields.CustomFieldRecordArena
import circlet.platform.api.httpApi.HA_DtoArena
import circlet.platform.api.httpApi.HA_EnumArena
import circlet.platform.api.httpApi.HA_NestedResourceArena
import circlet.platform.api.httpApi.HA_ResourceArena
import circlet.platform.api.httpApi.HA_UrlParameterArena
import circlet.platform.client.ClientArenaRegistry

/**
 * The calls run in source order, so an arena listed later is registered after all earlier ones.
 * Calling this function more than once repeats every registration; how a repeat is treated is
 * decided inside ClientArenaRegistry, not here.
 */
fun initCircletArenas() {
    // Reaction types are registered first, ahead of the article block.
    ClientArenaRegistry.register(ReactionTypesArena)

    // Arenas for the article record, its editors, channel, content and details, with MeetingArena
    // placed between editors and channel.
    ClientArenaRegistry.register(ArticleArena)
    ClientArenaRegistry.register(ArticleEditorsArena)
    ClientArenaRegistry.register(MeetingArena)
    ClientArenaRegistry.register(ArticleChannelArena)
    ClientArenaRegistry.register(ArticleContentArena)
    ClientArenaRegistry.register(ArticleDetailsArena)

    // Chat record, contact bridge, content and pinned-messages arenas are registered together.
    ClientArenaRegistry.register(ChatRecordArena)
    ClientArenaRegistry.register(ChatContactBridgeArena)
    ClientArenaRegistry.register(ChatContentArena)
    ClientArenaRegistry.register(ChatPinnedMessagesArena)

    // People and organization structure: people, memberships through MembershipArea (named as it
    // stands, without the Arena suffix), locations and their map points, teams, roles and team
    // memberships.
    ClientArenaRegistry.register(PeopleArena)
    ClientArenaRegistry.register(MembershipArea)
    ClientArenaRegistry.register(LocationArena)
    ClientArenaRegistry.register(LocationMapPointArena)
    ClientArenaRegistry.register(TeamArena)
    ClientArenaRegistry.register(RoleArena)
    ClientArenaRegistry.register(TeamMembershipsArena)

    // Two reaction arenas for an item, one for all reactions and one for a certain reaction, kept
    // apart from ReactionTypesArena at the top.
    ClientArenaRegistry.register(AllReactionsToItemArena)
    ClientArenaRegistry.register(CertainReactionToItemArena)

    ClientArenaRegistry.register(PollArena)
    ClientArenaRegistry.register(LanguageArena)

    // The project arena, followed by six arenas for the project's members, collaborators, tags,
    // repositories, team and team member.
    ClientArenaRegistry.register(ProjectArena)
    ClientArenaRegistry.register(ProjectMembersArena)
    ClientArenaRegistry.register(ProjectCollaboratorsArena)
    ClientArenaRegistry.register(ProjectTagsArena)
    ClientArenaRegistry.register(ProjectReposArena)
    ClientArenaRegistry.register(ProjectTeamArena)
    ClientArenaRegistry.register(ProjectTeamMemberArena)

    // Organization arena and its contacts.
    ClientArenaRegistry.register(OrgArena)
    ClientArenaRegistry.register(OrgContactsArena)

    // Profile-scoped arenas come first, including ProfileLoginsArena imported from the auth
    // modules package. They are followed by absence reasons, absences, and the public holiday
    // calendar and holiday arenas.
    ClientArenaRegistry.register(ProfileSensitiveDataArena)
    ClientArenaRegistry.register(ProfileOnboardingArena)
    ClientArenaRegistry.register(ProfileLocationArena)
    ClientArenaRegistry.register(ProfileMembershipArena)
    ClientArenaRegistry.register(ProfileMembershipHistoryArena)
    ClientArenaRegistry.register(ProfileContactsArena)
    ClientArenaRegistry.register(ProfileAbsencesArena)
    ClientArenaRegistry.register(ProfileHolidaysArena)
    ClientArenaRegistry.register(ProfileManagersArena)
    ClientArenaRegistry.register(ProfileLoginsArena)
    ClientArenaRegistry.register(ProfileDocumentsRootFolderArena)
    ClientArenaRegistry.register(AbsenceReasonsArena)
    ClientArenaRegistry.register(AbsencesArena)
    ClientArenaRegistry.register(PublicHolidayCalendarArena)
    ClientArenaRegistry.register(PublicHolidayArena)

    // These five arenas come from the platform's httpApi package, for resources, nested resources,
    // DTOs, enums and URL parameters. All other arenas here are imported from client api packages.
    ClientArenaRegistry.register(HA_ResourceArena)
    ClientArenaRegistry.register(HA_NestedResourceArena)
    ClientArenaRegistry.register(HA_DtoArena)
    ClientArenaRegistry.register(HA_EnumArena)
    ClientArenaRegistry.register(HA_UrlParameterArena)

    // Remaining feature arenas: services and their details, apps, stars, custom fields and their
    // records, auth modules, invitations, import sources and transactions, external entity info,
    // market applications and document folders. DocumentFolderArena is the last call, so it is
    // registered after every other arena.
    ClientArenaRegistry.register(ServiceArena)
    ClientArenaRegistry.register(ServiceDetailsArena)
    ClientArenaRegistry.register(AppArena)
    ClientArenaRegistry.register(StarArena)
    ClientArenaRegistry.register(CustomFieldArena)
    ClientArenaRegistry.register(CustomFieldRecordArena)
    ClientArenaRegistry.register(AuthModuleArena)
    ClientArenaRegistry.register(InvitationArena)
    ClientArenaRegistry.register(ImportSourceArena)
    ClientArenaRegistry.register(ImportTransactionArena)
    ClientArenaRegistry.register(ExternalEntityInfoArena)
    ClientArenaRegistry.register(MarketApplicationArena)
    ClientArenaRegistry.register(DocumentFolderArena)
}
