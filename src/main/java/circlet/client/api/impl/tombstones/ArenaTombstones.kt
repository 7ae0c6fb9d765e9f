/*
 * Registers tombstone handling for a fixed set of arenas with an ExtendableSerializationRegistry.
 * For each arena, the registry gets a tombstone selector keyed by the arena, and then a function
 * that builds an ARecord tombstone from an arena id, a record id and a CallContext.
 * registerArenaTombstones is the only public entry point: it makes every selector call before any
 * factory call, and it keeps no state of its own, so all it sets up lives in the registry it is
 * given. The factories are private top-level wrappers, each typed (String, String, CallContext) ->
 * ARecord, that pass their three arguments on to a builder. The selector list, the factory list
 * and the wrapper list all follow the same arena order.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.AbsenceReasonsArena
import circlet.client.api.AbsencesArena
import circlet.client.api.AllReactionsToItemArena
import circlet.client.api.ArticleArena
import circlet.client.api.ArticleChannelArena
import circlet.client.api.ArticleContentArena
import circlet.client.api.ArticleDetailsArena
import circlet.client.api.ArticleEditorsArena
import circlet.client.api.ArticlePreviewArena
import circlet.client.api.CertainReactionToItemArena
import circlet.client.api.ChannelPreferencesArena
import circlet.client.api.ChannelPreferencesArena2
import circlet.client.api.ChannelSubscribersCounterArena
import circlet.client.api.ChannelSubscribersCounterArena2
import circlet.client.api.ChatArena
import circlet.client.api.ChatContentArena
import circlet.client.api.ChatPinnedMessagesArena
import circlet.client.api.ChatReadersArena
import circlet.client.api.ChatRecordArena
import circlet.client.api.CustomEmojiVersionArena
import circlet.client.api.DocumentFolderArena
import circlet.client.api.EmojiReactionArena
import circlet.client.api.ExternalCalendarStateArena
import circlet.client.api.ExternalEntityInfoArena
import circlet.client.api.FrequentlyUsedEmojisArena
import circlet.client.api.ImportSourceArena
import circlet.client.api.ImportTransactionArena
import circlet.client.api.LanguageArena
import circlet.client.api.LocationArena
import circlet.client.api.LocationEquipmentTypeArena
import circlet.client.api.LocationMapPointArena
import circlet.client.api.MeetingArena
import circlet.client.api.MembershipArea
import circlet.client.api.OrgArena
import circlet.client.api.OrgContactsArena
import circlet.client.api.PeopleArena
import circlet.client.api.PlainParameterArena
import circlet.client.api.PollArena
import circlet.client.api.PrivateChannelsArena
import circlet.client.api.ProfileAbsencesArena
import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileDocumentsRootFolderArena
import circlet.client.api.ProfileHolidaysArena
import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileManagersArena
import circlet.client.api.ProfileMembershipArena
import circlet.client.api.ProfileMembershipHistoryArena
import circlet.client.api.ProfileOnboardingArena
import circlet.client.api.ProfileProjectSidebarSettingsArena
import circlet.client.api.ProfileSensitiveDataArena
import circlet.client.api.ProfileSettingsArena
import circlet.client.api.ProjectArena
import circlet.client.api.ProjectCollaboratorsArena
import circlet.client.api.ProjectMembersArena
import circlet.client.api.ProjectReposArena
import circlet.client.api.ProjectTagsArena
import circlet.client.api.ProjectTeamArena
import circlet.client.api.ProjectTeamMemberArena
import circlet.client.api.PublicChannelsArena
import circlet.client.api.PublicHolidayArena
import circlet.client.api.PublicHolidayCalendarArena
import circlet.client.api.ReactionTypesArena
import circlet.client.api.RepositoryCommitArena
import circlet.client.api.RoleArena
import circlet.client.api.SecretParameterArena
import circlet.client.api.StarArena
import circlet.client.api.TeamArena
import circlet.client.api.TeamMembershipsArena
import circlet.client.api.TestArena
import circlet.client.api.TodoArena
import circlet.client.api.TodoListArena
import circlet.client.api.WebhooksArena
import circlet.client.api.apps.AppArena
import circlet.client.api.apps.MarketApplicationArena
import circlet.client.api.apps.ServiceArena
import circlet.client.api.apps.ServiceDetailsArena
import circlet.client.api.auth.invite.InvitationArena
import circlet.client.api.auth.modules.AuthModuleArena
import circlet.client.api.auth.modules.ProfileLoginsArena
import circlet.client.api.chat.ChannelTypeUnreadStatus
import circlet.client.api.chat.ChatContactBridgeArena
import circlet.client.api.chat.ChatContactsArena
import circlet.client.api.chat.ChatContactsGroupsArena
import circlet.client.api.chat.ChatGroupUnreadStatus
import circlet.client.api.chat.ChatSettingsArena
import circlet.client.api.chat.ChatUnreadStatusArena
import circlet.client.api.chat.M2DraftsArena
import circlet.client.api.fields.CustomFieldArena
import circlet.client.api.fields.CustomFieldRecordArena
import circlet.client.api.packages.GlobalPackageRepositoryArena
import circlet.client.api.packages.PackageRepositoryArena
import circlet.client.api.packages.ProjectPackageRepositoryArena
import circlet.platform.api.httpApi.HA_DtoArena
import circlet.platform.api.httpApi.HA_EnumArena
import circlet.platform.api.httpApi.HA_NestedResourceArena
import circlet.platform.api.httpApi.HA_ResourceArena
import circlet.platform.api.httpApi.HA_UrlParameterArena
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * The registry comes in as a parameter, so the caller chooses which registry receives these
 * entries, and nothing here reads back from it. The function has two straight-line passes over the
 * same arenas and no branches, loops or return value. It cannot skip an arena on any condition:
 * whichever arenas appear below are registered on every call. What a repeated call on one registry
 * does is up to the registry.
 */
fun registerArenaTombstones(registry: ExtendableSerializationRegistry) {
    // Selector pass. Each call hands the registry only the arena, with no factory attached. An
    // arena name used bare as a value in Kotlin is an object declaration or a companion object, so
    // this pass and the factory pass below hand over the same instance for a given arena.
    registry.registerTombstoneSelector(ServiceDetailsArena)
    registry.registerTombstoneSelector(ArticleChannelArena)
    registry.registerTombstoneSelector(ArticleDetailsArena)
    registry.registerTombstoneSelector(ArticleEditorsArena)
    // ArticleArena comes after the three Article sub-arenas here. The factory pass and the
    // wrappers use that same position, so keep it the same in all three lists when reordering.
    registry.registerTombstoneSelector(ArticleArena)
    registry.registerTombstoneSelector(ArticlePreviewArena)
    registry.registerTombstoneSelector(ArticleContentArena)
    registry.registerTombstoneSelector(OrgContactsArena)
    registry.registerTombstoneSelector(LocationArena)
    registry.registerTombstoneSelector(LocationEquipmentTypeArena)
    registry.registerTombstoneSelector(MeetingArena)
    registry.registerTombstoneSelector(OrgArena)
    // PeopleArena is one of the arenas whose builder name does not echo the arena name (see its
    // wrapper). The selector itself is keyed only by the arena, so builder naming has no effect on
    // this pass.
    registry.registerTombstoneSelector(PeopleArena)
    registry.registerTombstoneSelector(PlainParameterArena)
    registry.registerTombstoneSelector(RoleArena)
    registry.registerTombstoneSelector(SecretParameterArena)
    registry.registerTombstoneSelector(ServiceArena)
    registry.registerTombstoneSelector(TeamArena)
    // TestArena is registered exactly like the production arenas, with a selector here and a
    // factory below. Nothing in this function singles it out.
    registry.registerTombstoneSelector(TestArena)
    registry.registerTombstoneSelector(TodoListArena)
    registry.registerTombstoneSelector(TodoArena)
    registry.registerTombstoneSelector(AbsencesArena)
    registry.registerTombstoneSelector(AbsenceReasonsArena)
    registry.registerTombstoneSelector(AllReactionsToItemArena)
    registry.registerTombstoneSelector(AppArena)
    registry.registerTombstoneSelector(MarketApplicationArena)
    registry.registerTombstoneSelector(AuthModuleArena)
    registry.registerTombstoneSelector(CustomFieldArena)
    registry.registerTombstoneSelector(CustomFieldRecordArena)
    registry.registerTombstoneSelector(ChannelSubscribersCounterArena)
    registry.registerTombstoneSelector(ChannelPreferencesArena)
    // ChannelPreferencesArena2 and ChannelSubscribersCounterArena2 are separate arenas from their
    // unsuffixed counterparts two lines up. Each of the four gets its own selector and its own
    // factory, so removing one of a pair does not affect the other.
    registry.registerTombstoneSelector(ChannelPreferencesArena2)
    registry.registerTombstoneSelector(ChannelSubscribersCounterArena2)
    registry.registerTombstoneSelector(CertainReactionToItemArena)
    registry.registerTombstoneSelector(DocumentFolderArena)
    registry.registerTombstoneSelector(CustomEmojiVersionArena)
    registry.registerTombstoneSelector(EmojiReactionArena)
    registry.registerTombstoneSelector(ExternalCalendarStateArena)
    registry.registerTombstoneSelector(ExternalEntityInfoArena)
    registry.registerTombstoneSelector(FrequentlyUsedEmojisArena)
    registry.registerTombstoneSelector(GlobalPackageRepositoryArena)
    // The five HA_ arenas come from the platform http API package, not from the client API
    // packages the other arenas use. This function handles them the same way.
    registry.registerTombstoneSelector(HA_DtoArena)
    registry.registerTombstoneSelector(HA_EnumArena)
    registry.registerTombstoneSelector(HA_NestedResourceArena)
    registry.registerTombstoneSelector(HA_ResourceArena)
    registry.registerTombstoneSelector(HA_UrlParameterArena)
    registry.registerTombstoneSelector(PublicHolidayCalendarArena)
    registry.registerTombstoneSelector(ImportTransactionArena)
    registry.registerTombstoneSelector(ImportSourceArena)
    registry.registerTombstoneSelector(InvitationArena)
    registry.registerTombstoneSelector(LanguageArena)
    registry.registerTombstoneSelector(ChatContactBridgeArena)
    registry.registerTombstoneSelector(ChatReadersArena)
    registry.registerTombstoneSelector(ChatContactsArena)
    registry.registerTombstoneSelector(ChatContentArena)
    registry.registerTombstoneSelector(ChatContactsGroupsArena)
    // ChatGroupUnreadStatus, like ChannelTypeUnreadStatus further down, is imported under a name
    // without the Arena suffix. It is still passed as the arena value, and its wrapper is named
    // ChatGroupUnreadStatus_Tombstone to match, not ChatGroupUnreadStatusArena_Tombstone.
    registry.registerTombstoneSelector(ChatGroupUnreadStatus)
    registry.registerTombstoneSelector(ChatArena)
    registry.registerTombstoneSelector(ChatPinnedMessagesArena)
    registry.registerTombstoneSelector(PrivateChannelsArena)
    registry.registerTombstoneSelector(PublicChannelsArena)
    registry.registerTombstoneSelector(ChatRecordArena)
    registry.registerTombstoneSelector(ChatSettingsArena)
    registry.registerTombstoneSelector(ChatUnreadStatusArena)
    registry.registerTombstoneSelector(ChannelTypeUnreadStatus)
    registry.registerTombstoneSelector(M2DraftsArena)
    registry.registerTombstoneSelector(LocationMapPointArena)
    registry.registerTombstoneSelector(ProjectTeamMemberArena)
    // MembershipArea is spelled with Area, not Arena, and is used under that name in all three
    // lists. Searching for MembershipArena finds none of them.
    registry.registerTombstoneSelector(MembershipArea)
    registry.registerTombstoneSelector(PackageRepositoryArena)
    registry.registerTombstoneSelector(ProfileSensitiveDataArena)
    registry.registerTombstoneSelector(ProfileContactsArena)
    registry.registerTombstoneSelector(ProfileAbsencesArena)
    registry.registerTombstoneSelector(ProfileHolidaysArena)
    registry.registerTombstoneSelector(ProfileLocationArena)
    registry.registerTombstoneSelector(ProfileLoginsArena)
    registry.registerTombstoneSelector(ProfileManagersArena)
    registry.registerTombstoneSelector(ProfileMembershipArena)
    registry.registerTombstoneSelector(ProfileMembershipHistoryArena)
    registry.registerTombstoneSelector(ProfileOnboardingArena)
    registry.registerTombstoneSelector(ProjectCollaboratorsArena)
    registry.registerTombstoneSelector(ProjectMembersArena)
    registry.registerTombstoneSelector(ProjectPackageRepositoryArena)
    registry.registerTombstoneSelector(ProjectReposArena)
    registry.registerTombstoneSelector(ProjectTagsArena)
    registry.registerTombstoneSelector(ProjectTeamArena)
    registry.registerTombstoneSelector(ProfileDocumentsRootFolderArena)
    registry.registerTombstoneSelector(ProfileProjectSidebarSettingsArena)
    registry.registerTombstoneSelector(ProjectArena)
    registry.registerTombstoneSelector(PublicHolidayArena)
    registry.registerTombstoneSelector(RepositoryCommitArena)
    registry.registerTombstoneSelector(ReactionTypesArena)
    registry.registerTombstoneSelector(StarArena)
    registry.registerTombstoneSelector(TeamMembershipsArena)
    registry.registerTombstoneSelector(ProfileSettingsArena)
    registry.registerTombstoneSelector(PollArena)
    // Last selector. The factory pass below starts only after this line, so when this function is
    // called, every selector is in the registry before the first factory is added.
    registry.registerTombstoneSelector(WebhooksArena)

    // Factory pass. Each call pairs an arena with a reference to its private wrapper. A reference
    // like ::ServiceDetailsArena_Tombstone is a function value of type (String, String,
    // CallContext) -> ARecord. It is passed here and not called, so no tombstone is built during
    // registration. Because the wrappers are private top-level functions, these references are the
    // only way code outside this file reaches them.
    registry.registerTombstone(ServiceDetailsArena, ::ServiceDetailsArena_Tombstone)
    registry.registerTombstone(ArticleChannelArena, ::ArticleChannelArena_Tombstone)
    registry.registerTombstone(ArticleDetailsArena, ::ArticleDetailsArena_Tombstone)
    // ArticleEditorsArena is wired to a wrapper that calls ArticleEditAccessTombstone. The wrapper
    // name follows the arena, but the builder name does not, so find an arena's builder through
    // its wrapper, not by guessing from the arena name.
    registry.registerTombstone(ArticleEditorsArena, ::ArticleEditorsArena_Tombstone)
    registry.registerTombstone(ArticleArena, ::ArticleArena_Tombstone)
    registry.registerTombstone(ArticlePreviewArena, ::ArticlePreviewArena_Tombstone)
    registry.registerTombstone(ArticleContentArena, ::ArticleContentArena_Tombstone)
    registry.registerTombstone(OrgContactsArena, ::OrgContactsArena_Tombstone)
    registry.registerTombstone(LocationArena, ::LocationArena_Tombstone)
    registry.registerTombstone(LocationEquipmentTypeArena, ::LocationEquipmentTypeArena_Tombstone)
    registry.registerTombstone(MeetingArena, ::MeetingArena_Tombstone)
    registry.registerTombstone(OrgArena, ::OrgArena_Tombstone)
    // PeopleArena's wrapper builds a TdMemberProfileTombstone. This pairing is set only by the
    // wrapper's body, so changing which record People tombstones produce means editing that
    // wrapper, not this line.
    registry.registerTombstone(PeopleArena, ::PeopleArena_Tombstone)
    registry.registerTombstone(PlainParameterArena, ::PlainParameterArena_Tombstone)
    registry.registerTombstone(RoleArena, ::RoleArena_Tombstone)
    registry.registerTombstone(SecretParameterArena, ::SecretParameterArena_Tombstone)
    registry.registerTombstone(ServiceArena, ::ServiceArena_Tombstone)
    registry.registerTombstone(TeamArena, ::TeamArena_Tombstone)
    // TestArena's wrapper builds an OpenRefDataTombstone. Nothing in the name TestArena points
    // there, which is another case where the wrapper, not the arena name, decides the builder.
    registry.registerTombstone(TestArena, ::TestArena_Tombstone)
    registry.registerTombstone(TodoListArena, ::TodoListArena_Tombstone)
    registry.registerTombstone(TodoArena, ::TodoArena_Tombstone)
    registry.registerTombstone(AbsencesArena, ::AbsencesArena_Tombstone)
    registry.registerTombstone(AbsenceReasonsArena, ::AbsenceReasonsArena_Tombstone)
    registry.registerTombstone(AllReactionsToItemArena, ::AllReactionsToItemArena_Tombstone)
    registry.registerTombstone(AppArena, ::AppArena_Tombstone)
    registry.registerTombstone(MarketApplicationArena, ::MarketApplicationArena_Tombstone)
    registry.registerTombstone(AuthModuleArena, ::AuthModuleArena_Tombstone)
    registry.registerTombstone(CustomFieldArena, ::CustomFieldArena_Tombstone)
    // CustomFieldRecordArena maps to CustomFieldsTombstone (plural), while CustomFieldArena just
    // above maps to CustomFieldTombstone (singular). The names differ by one letter and are easy
    // to swap by mistake.
    registry.registerTombstone(CustomFieldRecordArena, ::CustomFieldRecordArena_Tombstone)
    registry.registerTombstone(ChannelSubscribersCounterArena, ::ChannelSubscribersCounterArena_Tombstone)
    registry.registerTombstone(ChannelPreferencesArena, ::ChannelPreferencesArena_Tombstone)
    registry.registerTombstone(ChannelPreferencesArena2, ::ChannelPreferencesArena2_Tombstone)
    registry.registerTombstone(ChannelSubscribersCounterArena2, ::ChannelSubscribersCounterArena2_Tombstone)
    // CertainReactionToItemArena is registered here, well after AllReactionsToItemArena. The two
    // reaction arenas keep these separate positions in all three lists.
    registry.registerTombstone(CertainReactionToItemArena, ::CertainReactionToItemArena_Tombstone)
    registry.registerTombstone(DocumentFolderArena, ::DocumentFolderArena_Tombstone)
    registry.registerTombstone(CustomEmojiVersionArena, ::CustomEmojiVersionArena_Tombstone)
    registry.registerTombstone(EmojiReactionArena, ::EmojiReactionArena_Tombstone)
    registry.registerTombstone(ExternalCalendarStateArena, ::ExternalCalendarStateArena_Tombstone)
    registry.registerTombstone(ExternalEntityInfoArena, ::ExternalEntityInfoArena_Tombstone)
    registry.registerTombstone(FrequentlyUsedEmojisArena, ::FrequentlyUsedEmojisArena_Tombstone)
    registry.registerTombstone(GlobalPackageRepositoryArena, ::GlobalPackageRepositoryArena_Tombstone)
    registry.registerTombstone(HA_DtoArena, ::HA_DtoArena_Tombstone)
    registry.registerTombstone(HA_EnumArena, ::HA_EnumArena_Tombstone)
    registry.registerTombstone(HA_NestedResourceArena, ::HA_NestedResourceArena_Tombstone)
    registry.registerTombstone(HA_ResourceArena, ::HA_ResourceArena_Tombstone)
    registry.registerTombstone(HA_UrlParameterArena, ::HA_UrlParameterArena_Tombstone)
    registry.registerTombstone(PublicHolidayCalendarArena, ::PublicHolidayCalendarArena_Tombstone)
    registry.registerTombstone(ImportTransactionArena, ::ImportTransactionArena_Tombstone)
    registry.registerTombstone(ImportSourceArena, ::ImportSourceArena_Tombstone)
    registry.registerTombstone(InvitationArena, ::InvitationArena_Tombstone)
    registry.registerTombstone(LanguageArena, ::LanguageArena_Tombstone)
    registry.registerTombstone(ChatContactBridgeArena, ::ChatContactBridgeArena_Tombstone)
    registry.registerTombstone(ChatReadersArena, ::ChatReadersArena_Tombstone)
    registry.registerTombstone(ChatContactsArena, ::ChatContactsArena_Tombstone)
    registry.registerTombstone(ChatContentArena, ::ChatContentArena_Tombstone)
    registry.registerTombstone(ChatContactsGroupsArena, ::ChatContactsGroupsArena_Tombstone)
    // The key here is ChatGroupUnreadStatus as imported, without the Arena suffix, and the
    // reference names the wrapper spelled the same way. Renaming either side means renaming the
    // import, both registration lines and the wrapper together.
    registry.registerTombstone(ChatGroupUnreadStatus, ::ChatGroupUnreadStatus_Tombstone)
    // ChatArena's wrapper builds a ChannelItemTombstone, while ChatRecordArena a few lines down
    // builds an M2ChannelTombstone. The Chat and Channel names do not line up one to one between
    // arenas and builders.
    registry.registerTombstone(ChatArena, ::ChatArena_Tombstone)
    registry.registerTombstone(ChatPinnedMessagesArena, ::ChatPinnedMessagesArena_Tombstone)
    registry.registerTombstone(PrivateChannelsArena, ::PrivateChannelsArena_Tombstone)
    registry.registerTombstone(PublicChannelsArena, ::PublicChannelsArena_Tombstone)
    registry.registerTombstone(ChatRecordArena, ::ChatRecordArena_Tombstone)
    registry.registerTombstone(ChatSettingsArena, ::ChatSettingsArena_Tombstone)
    registry.registerTombstone(ChatUnreadStatusArena, ::ChatUnreadStatusArena_Tombstone)
    // ChannelTypeUnreadStatus is the second arena here without the Arena suffix, with the wrapper
    // ChannelTypeUnreadStatus_Tombstone to match. Its builder is the similarly named
    // ChannelTypeUnreadStatusTombstone, with no M2 prefix, unlike ChatUnreadStatusArena's
    // M2UnreadStatusTombstone just above.
    registry.registerTombstone(ChannelTypeUnreadStatus, ::ChannelTypeUnreadStatus_Tombstone)
    registry.registerTombstone(M2DraftsArena, ::M2DraftsArena_Tombstone)
    registry.registerTombstone(LocationMapPointArena, ::LocationMapPointArena_Tombstone)
    registry.registerTombstone(ProjectTeamMemberArena, ::ProjectTeamMemberArena_Tombstone)
    // MembershipArea is keyed and wrapped under its Area spelling. Its builder is
    // TdMembershipTombstone, which has no connection to the ProfileMembership arenas a few lines
    // below.
    registry.registerTombstone(MembershipArea, ::MembershipArea_Tombstone)
    registry.registerTombstone(PackageRepositoryArena, ::PackageRepositoryArena_Tombstone)
    registry.registerTombstone(ProfileSensitiveDataArena, ::ProfileSensitiveDataArena_Tombstone)
    registry.registerTombstone(ProfileContactsArena, ::ProfileContactsArena_Tombstone)
    registry.registerTombstone(ProfileAbsencesArena, ::ProfileAbsencesArena_Tombstone)
    registry.registerTombstone(ProfileHolidaysArena, ::ProfileHolidaysArena_Tombstone)
    registry.registerTombstone(ProfileLocationArena, ::ProfileLocationArena_Tombstone)
    registry.registerTombstone(ProfileLoginsArena, ::ProfileLoginsArena_Tombstone)
    registry.registerTombstone(ProfileManagersArena, ::ProfileManagersArena_Tombstone)
    registry.registerTombstone(ProfileMembershipArena, ::ProfileMembershipArena_Tombstone)
    registry.registerTombstone(ProfileMembershipHistoryArena, ::ProfileMembershipHistoryArena_Tombstone)
    registry.registerTombstone(ProfileOnboardingArena, ::ProfileOnboardingArena_Tombstone)
    registry.registerTombstone(ProjectCollaboratorsArena, ::ProjectCollaboratorsArena_Tombstone)
    registry.registerTombstone(ProjectMembersArena, ::ProjectMembersArena_Tombstone)
    // ProjectPackageRepositoryArena, PackageRepositoryArena and GlobalPackageRepositoryArena are
    // three separate keys, each with its own builder. Registering one does not cover the others.
    registry.registerTombstone(ProjectPackageRepositoryArena, ::ProjectPackageRepositoryArena_Tombstone)
    registry.registerTombstone(ProjectReposArena, ::ProjectReposArena_Tombstone)
    registry.registerTombstone(ProjectTagsArena, ::ProjectTagsArena_Tombstone)
    registry.registerTombstone(ProjectTeamArena, ::ProjectTeamArena_Tombstone)
    registry.registerTombstone(ProfileDocumentsRootFolderArena, ::ProfileDocumentsRootFolderArena_Tombstone)
    registry.registerTombstone(ProfileProjectSidebarSettingsArena, ::ProfileProjectSidebarSettingsArena_Tombstone)
    registry.registerTombstone(ProjectArena, ::ProjectArena_Tombstone)
    registry.registerTombstone(PublicHolidayArena, ::PublicHolidayArena_Tombstone)
    registry.registerTombstone(RepositoryCommitArena, ::RepositoryCommitArena_Tombstone)
    registry.registerTombstone(ReactionTypesArena, ::ReactionTypesArena_Tombstone)
    registry.registerTombstone(StarArena, ::StarArena_Tombstone)
    registry.registerTombstone(TeamMembershipsArena, ::TeamMembershipsArena_Tombstone)
    registry.registerTombstone(ProfileSettingsArena, ::ProfileSettingsArena_Tombstone)
    // Second to last factory. The key order here matches the selector pass position for position,
    // so the k-th selector and the k-th factory always name the same arena.
    registry.registerTombstone(PollArena, ::PollArena_Tombstone)
    // This is the last pair. Ninety-seven arenas are registered in each pass, so together with the
    // selector list above there are one hundred ninety-four registrations. When adding an arena, add
    // one line to each pass and the counts stay equal.
    registry.registerTombstone(WebhooksArena, ::WebhooksArena_Tombstone)
}

// The XArena_Tombstone functions that registerArenaTombstones binds: each builds the tombstone record of
// its arena through that arena's factory object in this folder.
private fun ServiceDetailsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = EsServiceDetailsTombstone(arenaId, id, context)
/**
 * Every wrapper has the same shape: it takes arenaId, id and context and passes them on in that
 * order. arenaId and id are both String, so swapping them in a wrapper would still compile and
 * would silently build a tombstone with the two ids exchanged. Keep the order when adding or
 * editing a wrapper.
 */
private fun ArticleChannelArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ArticleChannelTombstone(arenaId, id, context)
private fun ArticleDetailsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ArticleDetailsTombstone(arenaId, id, context)
/**
 * Here the wrapper name follows the arena, ArticleEditorsArena, but the builder is
 * ArticleEditAccessTombstone. The registration line refers to the wrapper, so this body is the
 * single place that ties the arena to that builder.
 */
private fun ArticleEditorsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ArticleEditAccessTombstone(arenaId, id, context)
private fun ArticleArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ArticleTombstone(arenaId, id, context)
private fun ArticlePreviewArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ArticlePreviewTombstone(arenaId, id, context)
private fun ArticleContentArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ArticleContentTombstone(arenaId, id, context)
private fun OrgContactsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = OrganizationContactsTombstone(arenaId, id, context)
/**
 * The declared return type ARecord is all registerTombstone sees. Whatever more specific type the
 * builder returns is widened here, so callers of the registered factory cannot rely on the
 * concrete record class without a cast.
 */
private fun LocationArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdLocationTombstone(arenaId, id, context)
private fun LocationEquipmentTypeArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdLocationEquipmentTypeTombstone(arenaId, id, context)
private fun MeetingArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = MeetingTombstone(arenaId, id, context)
private fun OrgArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = OrganizationTombstone(arenaId, id, context)
/**
 * PeopleArena maps to TdMemberProfileTombstone, one of the mappings where the builder's name does
 * not share a stem with the arena.
 */
private fun PeopleArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdMemberProfileTombstone(arenaId, id, context)
private fun PlainParameterArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = PlainParameterTombstone(arenaId, id, context)
private fun RoleArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdRoleTombstone(arenaId, id, context)
private fun SecretParameterArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = SecretParameterTombstone(arenaId, id, context)
private fun ServiceArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = EsServiceTombstone(arenaId, id, context)
private fun TeamArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdTeamTombstone(arenaId, id, context)
/**
 * TestArena maps to OpenRefDataTombstone. A maintainer looking for where TestArena tombstones come
 * from has to start from this wrapper, since the builder's name gives no hint.
 */
private fun TestArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = OpenRefDataTombstone(arenaId, id, context)
private fun TodoListArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TodoListTombstone(arenaId, id, context)
private fun TodoArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TodoItemTombstone(arenaId, id, context)
private fun AbsencesArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = AbsenceTombstone(arenaId, id, context)
private fun AbsenceReasonsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = AbsenceReasonTombstone(arenaId, id, context)
private fun AllReactionsToItemArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = AllReactionsToItemTombstone(arenaId, id, context)
private fun AppArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = EsAppTombstone(arenaId, id, context)
private fun MarketApplicationArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = MarketApplicationTombstone(arenaId, id, context)
private fun AuthModuleArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = EsAuthModuleTombstone(arenaId, id, context)
private fun CustomFieldArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = CustomFieldTombstone(arenaId, id, context)
/**
 * CustomFieldRecordArena builds CustomFieldsTombstone, which is plural. The line above builds the
 * singular CustomFieldTombstone for CustomFieldArena, and the two differ only by that letter.
 */
private fun CustomFieldRecordArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = CustomFieldsTombstone(arenaId, id, context)
private fun ChannelSubscribersCounterArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChannelSubscribersCounterTombstone(arenaId, id, context)
private fun ChannelPreferencesArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChannelPreferencesTombstone(arenaId, id, context)
private fun ChannelPreferencesArena2_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChannelPreferences2Tombstone(arenaId, id, context)
private fun ChannelSubscribersCounterArena2_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChannelSubscribersCounter2Tombstone(arenaId, id, context)
private fun CertainReactionToItemArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = CertainReactionToItemTombstone(arenaId, id, context)
private fun DocumentFolderArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = DocumentFolderTombstone(arenaId, id, context)
private fun CustomEmojiVersionArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = CustomEmojiVersionTombstone(arenaId, id, context)
private fun EmojiReactionArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = EmojiReactionTombstone(arenaId, id, context)
private fun ExternalCalendarStateArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ExternalCalendarStateTombstone(arenaId, id, context)
private fun ExternalEntityInfoArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ExternalEntityInfoTombstone(arenaId, id, context)
private fun FrequentlyUsedEmojisArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = FrequentlyUsedEmojisTombstone(arenaId, id, context)
private fun GlobalPackageRepositoryArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = GlobalPackageRepositoryTombstone(arenaId, id, context)
/**
 * The HA_ wrappers keep the underscore spelling of their arenas in the wrapper name, but call
 * builders spelled Ha without an underscore. Search for both spellings when tracing one through.
 */
private fun HA_DtoArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = HaDtoTombstone(arenaId, id, context)
private fun HA_EnumArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = HaEnumTombstone(arenaId, id, context)
/**
 * HA_NestedResourceArena is singular, but its builder HaNestedResourcesTombstone is plural. Use
 * the names exactly as they are here.
 */
private fun HA_NestedResourceArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = HaNestedResourcesTombstone(arenaId, id, context)
private fun HA_ResourceArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = HaResourceTombstone(arenaId, id, context)
private fun HA_UrlParameterArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = HaUrlParameterTombstone(arenaId, id, context)
private fun PublicHolidayCalendarArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = PublicHolidayCalendarTombstone(arenaId, id, context)
private fun ImportTransactionArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ImportTransactionTombstone(arenaId, id, context)
private fun ImportSourceArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ImportSourceTombstone(arenaId, id, context)
private fun InvitationArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = InvitationTombstone(arenaId, id, context)
private fun LanguageArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdLanguageTombstone(arenaId, id, context)
private fun ChatContactBridgeArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChatContactBridgeTombstone(arenaId, id, context)
/**
 * ChatReadersArena builds M2ChatReaderTombstone. Several chat arenas in this block call
 * M2-prefixed builders and others do not, so the prefix cannot be predicted from the arena name.
 */
private fun ChatReadersArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2ChatReaderTombstone(arenaId, id, context)
private fun ChatContactsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChatContactTombstone(arenaId, id, context)
/**
 * ChatContentArena builds M2ChannelContentTombstone, with Chat in the arena name and Channel in
 * the builder name.
 */
private fun ChatContentArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2ChannelContentTombstone(arenaId, id, context)
private fun ChatContactsGroupsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChatContactsGroupTombstone(arenaId, id, context)
/**
 * This wrapper is named after ChatGroupUnreadStatus without Arena, matching its import, and it
 * builds M2ChatGroupUnreadStatusTombstone.
 */
private fun ChatGroupUnreadStatus_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2ChatGroupUnreadStatusTombstone(arenaId, id, context)
/**
 * ChatArena builds ChannelItemTombstone, while ChatRecordArena below builds M2ChannelTombstone.
 * These two are easy to confuse when editing chat tombstones.
 */
private fun ChatArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChannelItemTombstone(arenaId, id, context)
private fun ChatPinnedMessagesArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChannelPinnedMessagesTombstone(arenaId, id, context)
private fun PrivateChannelsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2PrivateChannelTombstone(arenaId, id, context)
private fun PublicChannelsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2PublicChannelTombstone(arenaId, id, context)
/**
 * ChatRecordArena builds M2ChannelTombstone. This is not the same builder as
 * M2PrivateChannelTombstone or M2PublicChannelTombstone just above, which belong to the private
 * and public channel arenas.
 */
private fun ChatRecordArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2ChannelTombstone(arenaId, id, context)
private fun ChatSettingsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChatSettingsTombstone(arenaId, id, context)
private fun ChatUnreadStatusArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2UnreadStatusTombstone(arenaId, id, context)
/**
 * ChannelTypeUnreadStatus builds ChannelTypeUnreadStatusTombstone, without the M2 prefix used two
 * lines up for ChatUnreadStatusArena.
 */
private fun ChannelTypeUnreadStatus_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ChannelTypeUnreadStatusTombstone(arenaId, id, context)
private fun M2DraftsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = M2DraftTombstone(arenaId, id, context)
private fun LocationMapPointArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdLocationMapPointTombstone(arenaId, id, context)
private fun ProjectTeamMemberArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProjectTeamMemberTombstone(arenaId, id, context)
/**
 * MembershipArea, with its Area spelling, builds TdMembershipTombstone. The wrapper name keeps the
 * Area spelling so that it matches the reference in the factory pass.
 */
private fun MembershipArea_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TdMembershipTombstone(arenaId, id, context)
private fun PackageRepositoryArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = PackageRepositoryTombstone(arenaId, id, context)
private fun ProfileSensitiveDataArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileSensitiveDataTombstone(arenaId, id, context)
private fun ProfileContactsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileContactsTombstone(arenaId, id, context)
private fun ProfileAbsencesArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileAbsencesTombstone(arenaId, id, context)
private fun ProfileHolidaysArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileHolidaysTombstone(arenaId, id, context)
/**
 * ProfileLocationArena is singular, but its builder ProfileLocationsTombstone is plural.
 */
private fun ProfileLocationArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileLocationsTombstone(arenaId, id, context)
private fun ProfileLoginsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileLoginsTombstone(arenaId, id, context)
private fun ProfileManagersArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileManagersTombstone(arenaId, id, context)
private fun ProfileMembershipArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileMembershipTombstone(arenaId, id, context)
private fun ProfileMembershipHistoryArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileMembershipHistoryTombstone(arenaId, id, context)
private fun ProfileOnboardingArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileOnboardingTombstone(arenaId, id, context)
private fun ProjectCollaboratorsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProjectCollaboratorsTombstone(arenaId, id, context)
private fun ProjectMembersArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProjectMembersTombstone(arenaId, id, context)
private fun ProjectPackageRepositoryArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProjectPackageRepositoryTombstone(arenaId, id, context)
private fun ProjectReposArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProjectReposTombstone(arenaId, id, context)
private fun ProjectTagsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProjectTagsTombstone(arenaId, id, context)
private fun ProjectTeamArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProjectTeamTombstone(arenaId, id, context)
private fun ProfileDocumentsRootFolderArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileDocumentsRootFolderTombstone(arenaId, id, context)
private fun ProfileProjectSidebarSettingsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileProjectSidebarSettingsTombstone(arenaId, id, context)
/**
 * ProjectArena builds PrProjectTombstone. The other Project arenas above build builders named
 * Project..., without the Pr prefix.
 */
private fun ProjectArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = PrProjectTombstone(arenaId, id, context)
private fun PublicHolidayArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = PublicHolidayTombstone(arenaId, id, context)
private fun RepositoryCommitArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = RepositoryCommitTombstone(arenaId, id, context)
private fun ReactionTypesArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ReactionTypeTombstone(arenaId, id, context)
private fun StarArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = StarTombstone(arenaId, id, context)
private fun TeamMembershipsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = TeamMembershipsTombstone(arenaId, id, context)
/**
 * ProfileSettingsArena is plural, but its builder ProfileSettingTombstone is singular.
 */
private fun ProfileSettingsArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = ProfileSettingTombstone(arenaId, id, context)
private fun PollArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = PollTombstone(arenaId, id, context)
/**
 * Last wrapper, for WebhooksArena, building WebhookTombstone in the singular. Each wrapper is
 * referenced exactly once, by the matching line in the factory pass.
 */
private fun WebhooksArena_Tombstone(arenaId: String, id: String, context: CallContext): ARecord = WebhookTombstone(arenaId, id, context)
