/*
 * Registers a reader and a writer for 465 API model classes with one
 * ExtendableSerializationRegistry. registerDeserializers first passes each class key with its
 * deserializer field to registry.register. It then passes the same classes, in the same order,
 * with their serializer fields to registry.registerSerializer. The fields are private vals, each
 * holding either a reference to a parse_ or jsonify_ function or a named adapter value.
 * RegisterSpaceNewsFeedSerializer, at the end of this file, is one such adapter: it forwards to
 * jsonify_SpaceNewsFeed. The registry given at construction is the only state shared with other
 * code.
 */
package circlet.client.api.impl

import circlet.client.api.ASkinTone
import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.client.api.AllChannelsListEntry
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ArticleChannelType
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleDetailsRecord
import circlet.client.api.ArticleEditAccessRecord
import circlet.client.api.ArticleMarkdownImage
import circlet.client.api.ArticlePreviewRecord
import circlet.client.api.ArticleReactions
import circlet.client.api.ArticleRecord
import circlet.client.api.AttachmentInfo
import circlet.client.api.BillingFeed
import circlet.client.api.BillingFeedChannel
import circlet.client.api.CApplicationPrincipalDetails
import circlet.client.api.CBuiltInServicePrincipalDetails
import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.CUserWithEmailPrincipalDetails
import circlet.client.api.CalendarEventOccurrence
import circlet.client.api.CalendarEventRef
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.ChannelFilter
import circlet.client.api.ChannelInfoAttachment
import circlet.client.api.ChannelItemRecord
import circlet.client.api.ChannelItemSnapshot
import circlet.client.api.ChannelPinnedMessages
import circlet.client.api.ChannelPreferences
import circlet.client.api.ChannelPreferences2
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelSubscribersCounter
import circlet.client.api.ChannelSubscribersCounter2
import circlet.client.api.ChannelType
import circlet.client.api.ChannelTypeA2P
import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.client.api.ChannelTypeCodeReview
import circlet.client.api.ChannelTypeConversation
import circlet.client.api.ChannelTypeLocation
import circlet.client.api.ChannelTypeMention
import circlet.client.api.ChannelTypeNamedPrivate
import circlet.client.api.ChannelTypeObsolete
import circlet.client.api.ChannelTypeP2P
import circlet.client.api.ChannelTypePublicFeed
import circlet.client.api.ChannelTypeReviewDiscussion
import circlet.client.api.ChannelTypeShared
import circlet.client.api.ChannelTypeTeam
import circlet.client.api.ChannelTypeThread
import circlet.client.api.ChatChannel
import circlet.client.api.ChatHistoryRange
import circlet.client.api.ChatLimitUpdate
import circlet.client.api.ChatMessageReactions
import circlet.client.api.ChatModification
import circlet.client.api.ContactDetailsResponse
import circlet.client.api.ContactGroup
import circlet.client.api.ContactGroupByType
import circlet.client.api.CustomEmojiInfo
import circlet.client.api.CustomEmojiVersionRecord
import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.DefaultContactGroup
import circlet.client.api.DeleteMessage
import circlet.client.api.DeletedAttachment
import circlet.client.api.DocumentChange
import circlet.client.api.DocumentChangeBaseline
import circlet.client.api.DocumentChangesBatch
import circlet.client.api.DocumentFolderMoveItem
import circlet.client.api.DocumentFolderRecord
import circlet.client.api.DocumentMetaChangeDetails
import circlet.client.api.DraftPublicationDetails
import circlet.client.api.EditMessage
import circlet.client.api.EmojiReactionRecord
import circlet.client.api.EmojiSearchMatchData
import circlet.client.api.EventSubjectInfoDTO
import circlet.client.api.EventTypeInfoDTO
import circlet.client.api.EventTypeParameterInfoDTO
import circlet.client.api.EventTypeParametersInfoDTO
import circlet.client.api.ExactEntityFilterBuilder
import circlet.client.api.ExternalCalendarStateRecord
import circlet.client.api.ExternalEntityInfoRecord
import circlet.client.api.FileAttachment
import circlet.client.api.FrequentlyUsedEmojisRecord
import circlet.client.api.GlobalPermissionTarget
import circlet.client.api.GoToEverythingChannelData
import circlet.client.api.GoToEverythingChannelReaderData
import circlet.client.api.GoToEverythingContactData
import circlet.client.api.GoToEverythingItemMessageDetails
import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.client.api.GoToEverythingProfileData
import circlet.client.api.GoToEverythingSpaceNewsChannel
import circlet.client.api.GoToEverythingTeamData
import circlet.client.api.GoToProfileEmailData
import circlet.client.api.HistoryContactGroup
import circlet.client.api.HolidaysEvent
import circlet.client.api.ImageAttachment
import circlet.client.api.ImageAttachmentMeta
import circlet.client.api.ImageAttachmentVariant
import circlet.client.api.ImageAttachmentVariantsMeta
import circlet.client.api.Implementation
import circlet.client.api.ImportSource
import circlet.client.api.ImportTransactionRecord
import circlet.client.api.InaccessibleContainerInfo
import circlet.client.api.KMetaMod
import circlet.client.api.LoadAutoResponse
import circlet.client.api.M2AbsenceItemApproveDeletedContent
import circlet.client.api.M2AbsenceItemApprovedContent
import circlet.client.api.M2AbsenceItemContent
import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.client.api.M2ChannelArchivedItemDetails
import circlet.client.api.M2ChannelContactObsolete
import circlet.client.api.M2ChannelContactQuickInfoDefault
import circlet.client.api.M2ChannelContactThread
import circlet.client.api.M2ChannelContentApplication
import circlet.client.api.M2ChannelContentArticle
import circlet.client.api.M2ChannelContentLocation
import circlet.client.api.M2ChannelContentMember
import circlet.client.api.M2ChannelContentMembership
import circlet.client.api.M2ChannelContentMention
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.client.api.M2ChannelContentRecord
import circlet.client.api.M2ChannelContentTeam
import circlet.client.api.M2ChannelContentThread
import circlet.client.api.M2ChannelCreatedItemDetails
import circlet.client.api.M2ChannelFeedIntroItemDetails
import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2ChannelRestoredItemDetails
import circlet.client.api.M2ChatReader
import circlet.client.api.M2DraftEditorAddedItemContent
import circlet.client.api.M2DraftEditorTeamAddedItemContent
import circlet.client.api.M2ExternalStatusFailureItemContent
import circlet.client.api.M2ExternalStatusSucceedItemContent
import circlet.client.api.M2MaintenanceActionContent
import circlet.client.api.M2PollContent
import circlet.client.api.M2PrivateChannelRecord
import circlet.client.api.M2PrivateConversationChannelContent
import circlet.client.api.M2PublicChannelRecord
import circlet.client.api.M2SharedChannelContent
import circlet.client.api.M2TaskExecutionFailureItemContent
import circlet.client.api.M2TaskExecutionSucceedItemContent
import circlet.client.api.M2TextItemContent
import circlet.client.api.M2UserLeftChannel
import circlet.client.api.MeetingRecord
import circlet.client.api.MembersAddedItemDetails
import circlet.client.api.MembershipMCExtension
import circlet.client.api.MessageHitDetails
import circlet.client.api.MessageInfo
import circlet.client.api.MessageRecipient
import circlet.client.api.NavBarMenuItem
import circlet.client.api.NewMessage
import circlet.client.api.Open
import circlet.client.api.Open1
import circlet.client.api.Open2
import circlet.client.api.OpenRefData
import circlet.client.api.OrganizationContactsRecord
import circlet.client.api.OrganizationRecord
import circlet.client.api.PR_Project
import circlet.client.api.PR_ProjectActivity
import circlet.client.api.PR_ProjectComplete
import circlet.client.api.PersonalDocumentContainerInfo
import circlet.client.api.PlainParameterRecord
import circlet.client.api.PollRecord
import circlet.client.api.PrincipalIn
import circlet.client.api.PrivateFeed
import circlet.client.api.ProfileAbsencesRecord
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileDocumentsRootFolderRecord
import circlet.client.api.ProfileFilter
import circlet.client.api.ProfileHitDetails
import circlet.client.api.ProfileHolidays
import circlet.client.api.ProfileHolidaysRecord
import circlet.client.api.ProfileLinkPreview
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.ProfileManagersRecord
import circlet.client.api.ProfileMembershipHistoryRecord
import circlet.client.api.ProfileMembershipRecord
import circlet.client.api.ProfileOnboardingRecord
import circlet.client.api.ProfilePermissionTarget
import circlet.client.api.ProfileProjectSidebarSettings
import circlet.client.api.ProfileSensitiveDataRecord
import circlet.client.api.ProfileSetting
import circlet.client.api.ProjectCollaboratorsRecord
import circlet.client.api.ProjectFilter
import circlet.client.api.ProjectHitDetails
import circlet.client.api.ProjectMembersRecord
import circlet.client.api.ProjectPermissionTarget
import circlet.client.api.ProjectReposRecord
import circlet.client.api.ProjectSidebarItem
import circlet.client.api.ProjectTagsRecord
import circlet.client.api.ProjectTeamMemberRecord
import circlet.client.api.ProjectTeamRecord
import circlet.client.api.PublicHoliday
import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.PublicHolidayRecord
import circlet.client.api.PublicHolidayShort
import circlet.client.api.PublishMessage
import circlet.client.api.QRCode
import circlet.client.api.ReactionTypeRecord
import circlet.client.api.ReactionsGroup
import circlet.client.api.RepositoryCommitRecord
import circlet.client.api.SBoolean
import circlet.client.api.SInt
import circlet.client.api.SLong
import circlet.client.api.SM2NotificationType
import circlet.client.api.SNotificationFilter
import circlet.client.api.SampleArenaRecord
import circlet.client.api.SecretParameterRecord
import circlet.client.api.SerializableDescriptor
import circlet.client.api.SettingFieldDescription
import circlet.client.api.SpaceNewsFeed
import circlet.client.api.SpaceNewsFeedChannel
import circlet.client.api.StarRecord
import circlet.client.api.Subscription
import circlet.client.api.SubscriptionDTO
import circlet.client.api.TD_Language
import circlet.client.api.TD_Location
import circlet.client.api.TD_LocationEquipmentType
import circlet.client.api.TD_LocationEquipmentTypeRecord
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.client.api.TeamAddedItemDetails
import circlet.client.api.TeamHitDetails
import circlet.client.api.TeamMembershipsRecord
import circlet.client.api.TeamPermissionTarget
import circlet.client.api.TextDocument
import circlet.client.api.TierEntityUsage
import circlet.client.api.TierFeatureLimits
import circlet.client.api.TierPrices
import circlet.client.api.TodoAnchor
import circlet.client.api.TodoContent
import circlet.client.api.TodoItemContent
import circlet.client.api.TodoItemContentMdText
import circlet.client.api.TodoItemContentText
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoListRecord
import circlet.client.api.TodoModification
import circlet.client.api.UnfurlAttachment
import circlet.client.api.UnfurlDetailsDateTime
import circlet.client.api.UnfurlDetailsDateTimeRange
import circlet.client.api.UnfurlDetailsDraft
import circlet.client.api.UnfurlDetailsLocation
import circlet.client.api.UnfurlDetailsMC
import circlet.client.api.UnfurlDetailsProfile
import circlet.client.api.UnfurlDetailsRole
import circlet.client.api.UnfurlDetailsTeam
import circlet.client.api.VideoAttachment
import circlet.client.api.VoteGroup
import circlet.client.api.WebhookRecord
import circlet.client.api.WithPeopleArena
import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_Service
import circlet.client.api.apps.ES_ServiceDetails
import circlet.client.api.apps.ES_SshKey
import circlet.client.api.apps.MarketApplicationRecord
import circlet.client.api.apps.UnfurlDetailsApplication
import circlet.client.api.auth.invite.Invitation
import circlet.client.api.auth.login.ThrottledLogin
import circlet.client.api.auth.modules.AuthModuleUsage
import circlet.client.api.auth.modules.ES_AuthModule
import circlet.client.api.auth.modules.ES_AuthModuleSettings
import circlet.client.api.auth.modules.ES_DefaultProfileLoginDetails
import circlet.client.api.auth.modules.ES_ExternalPasswordAuthModuleSettings
import circlet.client.api.auth.modules.ES_FederatedAuthModuleSettings
import circlet.client.api.auth.modules.ES_HiddenAuthModuleSettings
import circlet.client.api.auth.modules.ES_OAuth2AuthModuleSettings
import circlet.client.api.auth.modules.ES_PasswordAuthModuleSettings
import circlet.client.api.auth.modules.ES_ProfileLogin
import circlet.client.api.auth.modules.ES_ProfileLoginDetails
import circlet.client.api.auth.modules.ES_TeamMapping
import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.client.api.chat.ChannelTypeUnreadStatusRecord
import circlet.client.api.chat.ChatContactBridgeRecord
import circlet.client.api.chat.ChatContactFilterByType
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.ChatContactsGroupRecord
import circlet.client.api.chat.ChatSettingsRecord
import circlet.client.api.chat.M2ChatGroupUnreadStatusRecord
import circlet.client.api.chat.M2Draft
import circlet.client.api.chat.M2UnreadStatus
import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFEnumValuesModification
import circlet.client.api.fields.CFFilter
import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.CFTag
import circlet.client.api.fields.CFType
import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.CustomFieldsRecord
import circlet.client.api.fields.type.BooleanCFFilter
import circlet.client.api.fields.type.BooleanCFType
import circlet.client.api.fields.type.BooleanCFValue
import circlet.client.api.fields.type.DateCFConstraint
import circlet.client.api.fields.type.DateCFFilter
import circlet.client.api.fields.type.DateCFType
import circlet.client.api.fields.type.DateCFValue
import circlet.client.api.fields.type.DateTimeCFConstraint
import circlet.client.api.fields.type.DateTimeCFFilter
import circlet.client.api.fields.type.DateTimeCFType
import circlet.client.api.fields.type.DateTimeCFValue
import circlet.client.api.fields.type.EnumCFFilter
import circlet.client.api.fields.type.EnumCFType
import circlet.client.api.fields.type.EnumCFValue
import circlet.client.api.fields.type.EnumListCFType
import circlet.client.api.fields.type.EnumListCFValue
import circlet.client.api.fields.type.IntCFConstraint
import circlet.client.api.fields.type.IntCFFilter
import circlet.client.api.fields.type.IntCFType
import circlet.client.api.fields.type.IntCFValue
import circlet.client.api.fields.type.IntListCFType
import circlet.client.api.fields.type.IntListCFValue
import circlet.client.api.fields.type.OpenEnumCFType
import circlet.client.api.fields.type.OpenEnumCFValue
import circlet.client.api.fields.type.OpenEnumListCFType
import circlet.client.api.fields.type.OpenEnumListCFValue
import circlet.client.api.fields.type.PercentageCFConstraint
import circlet.client.api.fields.type.PercentageCFFilter
import circlet.client.api.fields.type.PercentageCFType
import circlet.client.api.fields.type.PercentageCFValue
import circlet.client.api.fields.type.ProfileCFFilter
import circlet.client.api.fields.type.ProfileCFInputValue
import circlet.client.api.fields.type.ProfileCFType
import circlet.client.api.fields.type.ProfileCFValue
import circlet.client.api.fields.type.ProfileListCFInputValue
import circlet.client.api.fields.type.ProfileListCFType
import circlet.client.api.fields.type.ProfileListCFValue
import circlet.client.api.fields.type.StringCFConstraint
import circlet.client.api.fields.type.StringCFFilter
import circlet.client.api.fields.type.StringCFType
import circlet.client.api.fields.type.StringCFValue
import circlet.client.api.fields.type.StringListCFType
import circlet.client.api.fields.type.StringListCFValue
import circlet.client.api.fields.type.TeamCFFilter
import circlet.client.api.fields.type.TeamCFInputValue
import circlet.client.api.fields.type.TeamCFType
import circlet.client.api.fields.type.TeamCFValue
import circlet.client.api.fields.type.UrlCFType
import circlet.client.api.fields.type.UrlCFValue
import circlet.client.api.mc.Action
import circlet.client.api.mc.ActionExecutionDataContext
import circlet.client.api.mc.ActionExecutionDataContextMessage
import circlet.client.api.mc.ActionResponse
import circlet.client.api.mc.ApiIcon
import circlet.client.api.mc.ApplicationError
import circlet.client.api.mc.ApplicationExecutionResult
import circlet.client.api.mc.ApplicationMenuDetails
import circlet.client.api.mc.ApplicationPayload
import circlet.client.api.mc.ApplicationSuccess
import circlet.client.api.mc.ApplicationSuccessEmpty
import circlet.client.api.mc.BaseMenuActionContext
import circlet.client.api.mc.ChannelAttachmentMenuActionContext
import circlet.client.api.mc.ChannelMessageMenuActionContext
import circlet.client.api.mc.ChatMessage
import circlet.client.api.mc.CommandDetail
import circlet.client.api.mc.Commands
import circlet.client.api.mc.ListCommandsPayload
import circlet.client.api.mc.ListMenuExtensionsPayload
import circlet.client.api.mc.LocationMenuActionContext
import circlet.client.api.mc.MCAction
import circlet.client.api.mc.MCButton
import circlet.client.api.mc.MCDivider
import circlet.client.api.mc.MCElement
import circlet.client.api.mc.MCFields
import circlet.client.api.mc.MCGroup
import circlet.client.api.mc.MCIcon
import circlet.client.api.mc.MCImage
import circlet.client.api.mc.MCMessage
import circlet.client.api.mc.MCMessageCommonDetails
import circlet.client.api.mc.MCOutline
import circlet.client.api.mc.MCSection
import circlet.client.api.mc.MCTag
import circlet.client.api.mc.MCText
import circlet.client.api.mc.MenuActionContext
import circlet.client.api.mc.MenuActionPayload
import circlet.client.api.mc.MenuExtensionDetail
import circlet.client.api.mc.MenuExtensions
import circlet.client.api.mc.MessageAccessoryElement
import circlet.client.api.mc.MessageAction
import circlet.client.api.mc.MessageActionPayload
import circlet.client.api.mc.MessageButton
import circlet.client.api.mc.MessageContext
import circlet.client.api.mc.MessageControlElement
import circlet.client.api.mc.MessageControlGroup
import circlet.client.api.mc.MessageDivider
import circlet.client.api.mc.MessageElement
import circlet.client.api.mc.MessageField
import circlet.client.api.mc.MessageFieldElement
import circlet.client.api.mc.MessageFields
import circlet.client.api.mc.MessageIcon
import circlet.client.api.mc.MessageImage
import circlet.client.api.mc.MessageOutline
import circlet.client.api.mc.MessagePayload
import circlet.client.api.mc.MessageSection
import circlet.client.api.mc.MessageSectionElement
import circlet.client.api.mc.MessageTag
import circlet.client.api.mc.MessageText
import circlet.client.api.mc.PostMessageAction
import circlet.client.api.mc.ProjectMenuActionContext
import circlet.client.api.mc.RepositoryMenuActionContext
import circlet.client.api.mc.TeamMenuActionContext
import circlet.client.api.packages.ES_PackageRepositorySettings
import circlet.client.api.packages.GlobalPackageRepository
import circlet.client.api.packages.PackageData
import circlet.client.api.packages.PackageOrigin
import circlet.client.api.packages.PackageRepository
import circlet.client.api.packages.PackageRepositoryConnection
import circlet.client.api.packages.PackageRepositoryStats
import circlet.client.api.packages.PackageStats
import circlet.client.api.packages.PackageType
import circlet.client.api.packages.PackageVersionData
import circlet.client.api.packages.PackageVersionDetails
import circlet.client.api.packages.PackageVersionInfo
import circlet.client.api.packages.PackagesExecutionResult
import circlet.client.api.packages.ProjectPackageRepository
import circlet.client.api.subscriptions.AbsenceCommonSubscriptionFilter
import circlet.client.api.subscriptions.AbsenceCommonSubscriptionFilterIn
import circlet.client.api.subscriptions.AbsenceWebhookEvent
import circlet.client.api.subscriptions.ApplicationAuthorizationRequestedEvent
import circlet.client.api.subscriptions.ApplicationAuthorizedWebhookEvent
import circlet.client.api.subscriptions.ApplicationSshKeyWebhookEvent
import circlet.client.api.subscriptions.ApplicationWebhookEvent
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilter
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilterIn
import circlet.client.api.subscriptions.GlobalScope
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilter
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilterIn
import circlet.client.api.subscriptions.PersonalSubscriptionEvent
import circlet.client.api.subscriptions.PersonalSubscriptionSettings
import circlet.client.api.subscriptions.PersonalSubscriptionSubjectSettings
import circlet.client.api.subscriptions.PersonalSubscriptionTarget
import circlet.client.api.subscriptions.ProfileOrganizationEvent
import circlet.client.api.subscriptions.ProjectCommonSubscriptionFilter
import circlet.client.api.subscriptions.ProjectCommonSubscriptionFilterIn
import circlet.client.api.subscriptions.ProjectScope
import circlet.client.api.subscriptions.TeamMembershipEvent
import circlet.client.api.support.SupportProfileDTO
import circlet.client.api.td.M2MemberJoinsContent
import circlet.client.api.td.M2MemberLeavesContent
import circlet.client.api.td.M2MembershipCreatedContent
import circlet.client.api.td.M2MembershipRequestedContent
import circlet.client.api.td.M2MembershipTerminatedContent
import circlet.client.push.PushChatChannelReadPayload
import circlet.client.push.PushChatMessagePostedPayload
import circlet.client.push.PushNotificationInfo
import circlet.client.push.PushNotificationPayload
import circlet.common.MessagesGoToContext
import circlet.common.ProjectGoToContext
import circlet.common.TopLevelGotoContext
import circlet.platform.api.ADateObsolete
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeKey
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.httpApi.HA_Enum
import circlet.platform.api.httpApi.HA_NestedResourcesRecord
import circlet.platform.api.httpApi.HA_PathSegment
import circlet.platform.api.httpApi.HA_RequestSnapshot
import circlet.platform.api.httpApi.HA_Resource
import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.httpApi.HA_UrlParameter
import circlet.platform.api.httpApi.HA_UrlParameterOption
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Keeps the registry it is given and 930 private fields: deserializer1 to deserializer465 and
 * serializer466 to serializer930. Their initializers run top to bottom during construction, but
 * building an instance registers nothing; registration happens only in registerDeserializers.
 * registry is a public val, so whoever holds an instance can reach the same registry that receives
 * these entries.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {

    /**
     * Makes 930 calls in a fixed order and returns Unit: registry.register for deserializer1 to
     * deserializer465, then registry.registerSerializer for serializer466 to serializer930, so no
     * writer is handed over before every reader has been. Nothing here catches exceptions, so if
     * one call throws, every later call is skipped and only the earlier entries exist. The fields
     * are declared below this method and are set once construction ends; calling it from an init
     * block placed above those declarations would read them before they are assigned.
     */
    fun registerDeserializers() {
        // ASkinTone opens the reader half with deserializer1, set to ::parse_ASkinTone. The writer
        // half names the same classes in this same order, so a class's serializer number is its
        // deserializer number plus 465. For example, ASkinTone has 1 and 466,
        // DocumentFolderMoveItem 68 and 533, and HA_UrlParameterOption 465 and 930. Keeping that
        // offset when adding a class keeps a class's two entries easy to pair up.
        registry.register(ASkinTone::class, deserializer1)
        // AbsenceReasonRecord and AbsenceRecord take separate keys and separate fields,
        // deserializer2 and deserializer3. Both are read through ::parse_ references but written
        // through named adapters, serializer467 and serializer468, so the read side and the write
        // side of one class can come from code of different forms.
        registry.register(AbsenceReasonRecord::class, deserializer2)
        registry.register(AbsenceRecord::class, deserializer3)
        registry.register(AllChannelsListEntry::class, deserializer4)
        // AllReactionsToItemRecord is the first key whose reader is a named adapter
        // (deserializer5) rather than a ::parse_ reference; ArticleChannelRecord (deserializer6)
        // is the second. register takes both forms in the same call, so moving a class from one
        // form to the other changes only its field, never this line. Their writers are
        // serializer470 and serializer471.
        registry.register(AllReactionsToItemRecord::class, deserializer5)
        registry.register(ArticleChannelRecord::class, deserializer6)
        // ArticleChannelType to ArticleRecord (deserializer7 to deserializer14) return to ::parse_
        // references. ArticleReactions (13) is keyed apart from AllReactionsToItemRecord (5),
        // CertainReactionToItemRecord (25) and ChatMessageReactions (54), so a change to one of
        // these four readers leaves the other three as they are.
        registry.register(ArticleChannelType::class, deserializer7)
        registry.register(ArticleContentRecord::class, deserializer8)
        registry.register(ArticleDetailsRecord::class, deserializer9)
        registry.register(ArticleEditAccessRecord::class, deserializer10)
        registry.register(ArticleMarkdownImage::class, deserializer11)
        registry.register(ArticlePreviewRecord::class, deserializer12)
        registry.register(ArticleReactions::class, deserializer13)
        registry.register(ArticleRecord::class, deserializer14)
        registry.register(AttachmentInfo::class, deserializer15)
        // BillingFeed and BillingFeedChannel are two keys: deserializer16 and deserializer17, with
        // writers serializer481 and serializer482. The same split appears later for SpaceNewsFeed
        // and SpaceNewsFeedChannel at 211 and 212, whose writers are
        // RegisterSpaceNewsFeedSerializer and RegisterSpaceNewsFeedChannelSerializer.
        registry.register(BillingFeed::class, deserializer16)
        registry.register(BillingFeedChannel::class, deserializer17)
        // CApplicationPrincipalDetails to CUserWithEmailPrincipalDetails are five neighbouring
        // keys, deserializer18 to deserializer22, all read by ::parse_ references. Their writers
        // change form inside the run: serializer483 to serializer485 are named adapters, while
        // serializer486 and serializer487 are the first ::jsonify_ references among all the
        // writers.
        registry.register(CApplicationPrincipalDetails::class, deserializer18)
        registry.register(CBuiltInServicePrincipalDetails::class, deserializer19)
        registry.register(CPrincipal::class, deserializer20)
        registry.register(CUserPrincipalDetails::class, deserializer21)
        registry.register(CUserWithEmailPrincipalDetails::class, deserializer22)
        // Wrapped over three lines for length only; it passes the same two kinds of argument as
        // the one-line calls. CalendarEventOccurrence pairs deserializer23 with serializer488, and
        // CalendarEventRef in the next call pairs deserializer24 with serializer489.
        registry.register(
            CalendarEventOccurrence::class,
            deserializer23
        )
        registry.register(CalendarEventRef::class, deserializer24)
        registry.register(
            CertainReactionToItemRecord::class,
            deserializer25
        )
        // ChannelFilter (deserializer26) is one of several …Filter keys, alongside ProfileFilter
        // at 169 and ProjectFilter at 184. All three writers (serializer491, serializer634 and
        // serializer649) are ::jsonify_ references, so each is written by a top-level function
        // named after its class.
        registry.register(ChannelFilter::class, deserializer26)
        registry.register(ChannelInfoAttachment::class, deserializer27)
        registry.register(ChannelItemRecord::class, deserializer28)
        registry.register(ChannelItemSnapshot::class, deserializer29)
        registry.register(ChannelPinnedMessages::class, deserializer30)
        // ChannelPreferences and ChannelPreferences2 are distinct keys, deserializer31 and
        // deserializer32, written by serializer496 and serializer497; all four fields are function
        // references. The suffix 2 does not merge them, because each class is passed under its own
        // KClass.
        registry.register(ChannelPreferences::class, deserializer31)
        registry.register(ChannelPreferences2::class, deserializer32)
        registry.register(ChannelSpecificDefaults::class, deserializer33)
        // ChannelSubscribersCounter and ChannelSubscribersCounter2 use opposite field forms. The
        // first is read by the named ChannelSubscribersCounterDeserializer (deserializer34) and
        // written by ::jsonify_ChannelSubscribersCounter (serializer499). The second is read by
        // ::parse_ChannelSubscribersCounter2 (deserializer35) and written by the named
        // ChannelSubscribersCounter2Serializer (serializer500). The reader and the writer of one
        // class are chosen field by field, so check both fields before editing either class.
        registry.register(ChannelSubscribersCounter::class, deserializer34)
        registry.register(ChannelSubscribersCounter2::class, deserializer35)
        // ChannelType (deserializer36) and the fourteen keys from ChannelTypeA2P to
        // ChannelTypeThread (deserializer37 to deserializer50) are registered with one call each,
        // each key its own KClass. Their writers follow in the same order as serializer501 to
        // serializer515.
        registry.register(ChannelType::class, deserializer36)
        registry.register(ChannelTypeA2P::class, deserializer37)
        registry.register(
            ChannelTypeCodeDiscussion::class,
            deserializer38
        )
        registry.register(ChannelTypeCodeReview::class, deserializer39)
        registry.register(
            ChannelTypeConversation::class,
            deserializer40
        )
        registry.register(ChannelTypeLocation::class, deserializer41)
        registry.register(ChannelTypeMention::class, deserializer42)
        registry.register(ChannelTypeNamedPrivate::class, deserializer43)
        registry.register(ChannelTypeObsolete::class, deserializer44)
        registry.register(ChannelTypeP2P::class, deserializer45)
        // ChannelTypePublicFeed and ChannelTypeReviewDiscussion break the run of ::parse_ readers
        // among the ChannelType keys: deserializer46 and deserializer47 are named adapters.
        // ChannelTypeThread and ChatChannel (deserializer50 and deserializer51) are named adapters
        // too; the other ChannelType keys use references.
        registry.register(ChannelTypePublicFeed::class, deserializer46)
        registry.register(
            ChannelTypeReviewDiscussion::class,
            deserializer47
        )
        registry.register(ChannelTypeShared::class, deserializer48)
        registry.register(ChannelTypeTeam::class, deserializer49)
        registry.register(ChannelTypeThread::class, deserializer50)
        // ChatChannel's reader, ChatChannelDeserializer (deserializer51), is the last named reader
        // before CustomEmojiVersionRecord at deserializer60. Its writer is ChatChannelSerializer,
        // serializer516.
        registry.register(ChatChannel::class, deserializer51)
        // From ChatHistoryRange (deserializer52) to CustomEmojiInfo (deserializer59), the readers
        // are ::parse_ references again, while their writers, serializer517 to serializer524, are
        // named adapters.
        registry.register(ChatHistoryRange::class, deserializer52)
        registry.register(ChatLimitUpdate::class, deserializer53)
        registry.register(ChatMessageReactions::class, deserializer54)
        registry.register(ChatModification::class, deserializer55)
        registry.register(ContactDetailsResponse::class, deserializer56)
        // ContactGroup (57), ContactGroupByType (58), DefaultContactGroup (62) and
        // HistoryContactGroup (94) each get their own reader field. Their writers, 465 entries
        // later, are serializer522, serializer523 and serializer527, which are named adapters, and
        // serializer559, which is a ::jsonify_ reference.
        registry.register(ContactGroup::class, deserializer57)
        registry.register(ContactGroupByType::class, deserializer58)
        registry.register(CustomEmojiInfo::class, deserializer59)
        // CustomEmojiVersionRecord is read by the named CustomEmojiVersionRecordDeserializer
        // (deserializer60) and written by CustomEmojiVersionRecordSerializer (serializer525).
        // CustomEmojiInfo, just above, has a ::parse_ reader with a named writer; the two classes
        // share neither field.
        registry.register(
            CustomEmojiVersionRecord::class,
            deserializer60
        )
        // Names ending in In are keyed on their own. This covers CustomGenericSubscriptionIn here
        // (deserializer61, serializer526) and PrincipalIn at deserializer164. It also covers the
        // four …SubscriptionFilterIn classes of the subscriptions package, each registered right
        // after the class without the suffix (420 after 419, 427 after 426, 430 after 429, 437
        // after 436).
        registry.register(
            CustomGenericSubscriptionIn::class,
            deserializer61
        )
        registry.register(DefaultContactGroup::class, deserializer62)
        // DeleteMessage (63), EditMessage (72), NewMessage (151), PublishMessage (197) and, in the
        // mc package, ChatMessage (357) are five separate keys. Their writers are serializer528,
        // serializer537, serializer616, serializer662 and serializer822; only the last of these is
        // a ::jsonify_ reference.
        registry.register(DeleteMessage::class, deserializer63)
        registry.register(DeletedAttachment::class, deserializer64)
        // DocumentChange to DocumentMetaChangeDetails are six keys, deserializer65 to
        // deserializer70. Only DocumentChangesBatch (67) has a named reader; the other five are
        // ::parse_ references. All six writers, serializer530 to serializer535, are named
        // adapters.
        registry.register(DocumentChange::class, deserializer65)
        registry.register(
            DocumentChangeBaseline::class,
            deserializer66
        )
        // DocumentChangesBatch is read by the named DocumentChangesBatchDeserializer,
        // deserializer67, although DocumentChangeBaseline before it and DocumentFolderMoveItem
        // after it use ::parse_ references. Its writer is serializer532, that is 67 + 465.
        registry.register(
            DocumentChangesBatch::class,
            deserializer67
        )
        // DocumentFolderMoveItem is read through deserializer68, a direct reference to
        // parse_DocumentFolderMoveItem. ParseDocumentFolderMoveItem in this package wraps the same
        // function as an object that takes a JsonElement and a CallContext and returns a
        // DocumentFolderMoveItem. Both values therefore give the same result for the same input.
        // The writer is serializer533.
        registry.register(
            DocumentFolderMoveItem::class,
            deserializer68
        )
        registry.register(
            DocumentFolderRecord::class,
            deserializer69
        )
        registry.register(
            DocumentMetaChangeDetails::class,
            deserializer70
        )
        // DraftPublicationDetails is read by the named DraftPublicationDetailsDeserializer
        // (deserializer71), the last named reader before FrequentlyUsedEmojisRecord at 83. Its
        // writer is serializer536.
        registry.register(
            DraftPublicationDetails::class,
            deserializer71
        )
        registry.register(EditMessage::class, deserializer72)
        registry.register(
            EmojiReactionRecord::class,
            deserializer73
        )
        registry.register(
            EmojiSearchMatchData::class,
            deserializer74
        )
        // EventSubjectInfoDTO, EventTypeInfoDTO, EventTypeParameterInfoDTO and
        // EventTypeParametersInfoDTO are four keys, deserializer75 to deserializer78. The last two
        // differ by a single letter, and their fields follow the same order (77 with
        // serializer542, 78 with serializer543), so a swap in one half breaks the pairing with the
        // other.
        registry.register(EventSubjectInfoDTO::class, deserializer75)
        registry.register(EventTypeInfoDTO::class, deserializer76)
        registry.register(
            EventTypeParameterInfoDTO::class,
            deserializer77
        )
        registry.register(
            EventTypeParametersInfoDTO::class,
            deserializer78
        )
        // ExactEntityFilterBuilder (deserializer79) is keyed like the others and written by
        // ExactEntityFilterBuilderSerializer (serializer544). ExternalCalendarStateRecord and
        // ExternalEntityInfoRecord follow as 80 and 81.
        registry.register(
            ExactEntityFilterBuilder::class,
            deserializer79
        )
        registry.register(
            ExternalCalendarStateRecord::class,
            deserializer80
        )
        registry.register(
            ExternalEntityInfoRecord::class,
            deserializer81
        )
        registry.register(FileAttachment::class, deserializer82)
        // FrequentlyUsedEmojisRecord, GlobalPermissionTarget and GoToEverythingChannelData
        // (deserializer83 to deserializer85) are three named readers in a row. Their writers,
        // serializer548 to serializer550, are named adapters as well.
        registry.register(
            FrequentlyUsedEmojisRecord::class,
            deserializer83
        )
        // GlobalPermissionTarget (84) is one of four …PermissionTarget keys, with
        // ProfilePermissionTarget at 179, ProjectPermissionTarget at 187 and TeamPermissionTarget
        // at 229. Only GlobalPermissionTarget has a named reader, and only ProjectPermissionTarget
        // has a ::jsonify_ writer (serializer652). The other writers, serializer549, serializer644
        // and serializer694, are named adapters.
        registry.register(
            GlobalPermissionTarget::class,
            deserializer84
        )
        // The GoToEverything… keys, deserializer85 to deserializer92, alternate forms. Readers 85,
        // 87, 88, 91 and 92 are named adapters, and 86, 89 and 90 are ::parse_ references. Their
        // writers switch at serializer553: 550 to 552 are named adapters, and 553 to 557 are
        // ::jsonify_ references.
        registry.register(
            GoToEverythingChannelData::class,
            deserializer85
        )
        registry.register(
            GoToEverythingChannelReaderData::class,
            deserializer86
        )
        registry.register(
            GoToEverythingContactData::class,
            deserializer87
        )
        registry.register(
            GoToEverythingItemMessageDetails::class,
            deserializer88
        )
        registry.register(
            GoToEverythingItemProjectDetails::class,
            deserializer89
        )
        registry.register(
            GoToEverythingProfileData::class,
            deserializer90
        )
        registry.register(
            GoToEverythingSpaceNewsChannel::class,
            deserializer91
        )
        registry.register(
            GoToEverythingTeamData::class,
            deserializer92
        )
        // GoToProfileEmailData (93) closes the GoTo… keys. Both of its fields are function
        // references: ::parse_GoToProfileEmailData and serializer558,
        // ::jsonify_GoToProfileEmailData.
        registry.register(GoToProfileEmailData::class, deserializer93)
        registry.register(
            HistoryContactGroup::class,
            deserializer94
        )
        // HolidaysEvent (95) is keyed apart from ProfileHolidays (171), ProfileHolidaysRecord
        // (172) and the four PublicHoliday… keys (193 to 196). Its writer serializer560 and all
        // six of theirs, serializer636 to 637 and 658 to 661, are ::jsonify_ references except
        // serializer636 and serializer637, which are named adapters.
        registry.register(HolidaysEvent::class, deserializer95)
        // ImageAttachment (96) is one of several …Attachment keys, each separately registered,
        // alongside ChannelInfoAttachment (27), DeletedAttachment (64), FileAttachment (82),
        // UnfurlAttachment (242) and VideoAttachment (251). ImageAttachmentMeta,
        // ImageAttachmentVariant and ImageAttachmentVariantsMeta (97 to 99) are three further
        // keys.
        registry.register(ImageAttachment::class, deserializer96)
        registry.register(ImageAttachmentMeta::class, deserializer97)
        registry.register(
            ImageAttachmentVariant::class,
            deserializer98
        )
        registry.register(
            ImageAttachmentVariantsMeta::class,
            deserializer99
        )
        // Implementation and ImportSource (deserializer100 and deserializer101) are the last
        // classes in this stretch whose writers, serializer565 and serializer566, are ::jsonify_
        // references.
        registry.register(Implementation::class, deserializer100)
        registry.register(ImportSource::class, deserializer101)
        // ImportTransactionRecord (deserializer102) starts a long run of named writers:
        // serializer567 through serializer620, which is OpenRefData's writer.
        registry.register(
            ImportTransactionRecord::class,
            deserializer102
        )
        registry.register(
            InaccessibleContainerInfo::class,
            deserializer103
        )
        registry.register(KMetaMod::class, deserializer104)
        registry.register(LoadAutoResponse::class, deserializer105)
        // The five M2Absence… keys (deserializer106 to deserializer110) are all ::parse_
        // references, and their writers, serializer571 to serializer575, are named adapters.
        // M2AbsenceItemApproveDeletedContent and M2AbsenceItemDeletedContent are separate keys
        // despite the shared ending.
        registry.register(
            M2AbsenceItemApproveDeletedContent::class,
            deserializer106
        )
        registry.register(
            M2AbsenceItemApprovedContent::class,
            deserializer107
        )
        registry.register(
            M2AbsenceItemContent::class,
            deserializer108
        )
        registry.register(
            M2AbsenceItemDeletedContent::class,
            deserializer109
        )
        registry.register(
            M2AbsenceItemUpdatedContent::class,
            deserializer110
        )
        // The eighteen M2Channel… keys, from M2ChannelArchivedItemDetails (111) to
        // M2ChannelRestoredItemDetails (128), are all read by ::parse_ references and all written
        // by named adapters, serializer576 to serializer593.
        registry.register(
            M2ChannelArchivedItemDetails::class,
            deserializer111
        )
        registry.register(
            M2ChannelContactObsolete::class,
            deserializer112
        )
        registry.register(
            M2ChannelContactQuickInfoDefault::class,
            deserializer113
        )
        registry.register(
            M2ChannelContactThread::class,
            deserializer114
        )
        // M2ChannelContentApplication through M2ChannelContentThread are ten consecutive keys,
        // deserializer115 to deserializer124. Adding another M2ChannelContent… class means one new
        // register call here and one registerSerializer call in the same relative place below, so
        // that the two halves keep the same order.
        registry.register(
            M2ChannelContentApplication::class,
            deserializer115
        )
        registry.register(
            M2ChannelContentArticle::class,
            deserializer116
        )
        registry.register(
            M2ChannelContentLocation::class,
            deserializer117
        )
        registry.register(
            M2ChannelContentMember::class,
            deserializer118
        )
        registry.register(
            M2ChannelContentMembership::class,
            deserializer119
        )
        registry.register(
            M2ChannelContentMention::class,
            deserializer120
        )
        registry.register(
            M2ChannelContentNamedPrivateChannel::class,
            deserializer121
        )
        registry.register(
            M2ChannelContentRecord::class,
            deserializer122
        )
        registry.register(
            M2ChannelContentTeam::class,
            deserializer123
        )
        registry.register(
            M2ChannelContentThread::class,
            deserializer124
        )
        registry.register(
            M2ChannelCreatedItemDetails::class,
            deserializer125
        )
        registry.register(
            M2ChannelFeedIntroItemDetails::class,
            deserializer126
        )
        // M2ChannelRecord (127), M2PrivateChannelRecord (136) and M2PublicChannelRecord (138) are
        // three separate keys, written by serializer592, serializer601 and serializer603.
        registry.register(M2ChannelRecord::class, deserializer127)
        registry.register(
            M2ChannelRestoredItemDetails::class,
            deserializer128
        )
        registry.register(M2ChatReader::class, deserializer129)
        // M2DraftEditorAddedItemContent and M2DraftEditorTeamAddedItemContent (130 and 131) are
        // separate keys. The same holds for M2Draft (283), which is registered with the chat
        // classes.
        registry.register(
            M2DraftEditorAddedItemContent::class,
            deserializer130
        )
        registry.register(
            M2DraftEditorTeamAddedItemContent::class,
            deserializer131
        )
        // M2ExternalStatusFailureItemContent and M2ExternalStatusSucceedItemContent (132, 133) are
        // registered as two keys, as are M2TaskExecutionFailureItemContent and
        // M2TaskExecutionSucceedItemContent (140, 141). Each failure and succeed class has its own
        // reader and writer.
        registry.register(
            M2ExternalStatusFailureItemContent::class,
            deserializer132
        )
        registry.register(
            M2ExternalStatusSucceedItemContent::class,
            deserializer133
        )
        registry.register(
            M2MaintenanceActionContent::class,
            deserializer134
        )
        // M2PollContent (135), PollRecord (163) and VoteGroup (252) are three separate keys.
        // VoteGroup's writer, serializer717, is a ::jsonify_ reference, while the other two are
        // named adapters.
        registry.register(M2PollContent::class, deserializer135)
        registry.register(
            M2PrivateChannelRecord::class,
            deserializer136
        )
        registry.register(
            M2PrivateConversationChannelContent::class,
            deserializer137
        )
        registry.register(
            M2PublicChannelRecord::class,
            deserializer138
        )
        registry.register(
            M2SharedChannelContent::class,
            deserializer139
        )
        registry.register(
            M2TaskExecutionFailureItemContent::class,
            deserializer140
        )
        registry.register(
            M2TaskExecutionSucceedItemContent::class,
            deserializer141
        )
        // M2TextItemContent and M2UserLeftChannel (142, 143) are the last M2 keys from
        // circlet.client.api itself. Later M2 keys come from the chat package (282 to 284) and the
        // td package (441 to 445).
        registry.register(M2TextItemContent::class, deserializer142)
        registry.register(M2UserLeftChannel::class, deserializer143)
        registry.register(MeetingRecord::class, deserializer144)
        registry.register(
            MembersAddedItemDetails::class,
            deserializer145
        )
        registry.register(
            MembershipMCExtension::class,
            deserializer146
        )
        // MessageHitDetails (147), ProfileHitDetails (170), ProjectHitDetails (185) and
        // TeamHitDetails (227) are four …HitDetails keys. Their writers are serializer612,
        // serializer635 and serializer692, which are named adapters, and serializer650, which is
        // ::jsonify_ProjectHitDetails.
        registry.register(MessageHitDetails::class, deserializer147)
        registry.register(MessageInfo::class, deserializer148)
        registry.register(MessageRecipient::class, deserializer149)
        registry.register(NavBarMenuItem::class, deserializer150)
        registry.register(NewMessage::class, deserializer151)
        // This key is the nested class Open.Open3, written with its outer class because only Open
        // is imported. Its reader is ::parse_Open3 (deserializer152), and its writer is
        // Open3Serializer (serializer617). Open1 and Open2 in the next calls are imported directly
        // and have their own keys.
        registry.register(
            Open.Open3::class,
            deserializer152
        )
        registry.register(Open1::class, deserializer153)
        registry.register(Open2::class, deserializer154)
        registry.register(OpenRefData::class, deserializer155)
        // OrganizationContactsRecord (156) starts a run whose writers, serializer621 to
        // serializer634, are ::jsonify_ references. The run ends at ProfileFilter (169).
        registry.register(
            OrganizationContactsRecord::class,
            deserializer156
        )
        registry.register(OrganizationRecord::class, deserializer157)
        // PR_Project, PR_ProjectActivity and PR_ProjectComplete (158 to 160) are three keys read
        // by ::parse_ references and written by ::jsonify_ references, serializer623 to
        // serializer625.
        registry.register(PR_Project::class, deserializer158)
        registry.register(
            PR_ProjectActivity::class,
            deserializer159
        )
        registry.register(
            PR_ProjectComplete::class,
            deserializer160
        )
        registry.register(
            PersonalDocumentContainerInfo::class,
            deserializer161
        )
        // PlainParameterRecord (162) and SecretParameterRecord (208) are separate keys. The first
        // is written by ::jsonify_PlainParameterRecord (serializer627), the second by
        // SecretParameterRecordSerializer (serializer673).
        registry.register(
            PlainParameterRecord::class,
            deserializer162
        )
        registry.register(PollRecord::class, deserializer163)
        registry.register(PrincipalIn::class, deserializer164)
        registry.register(PrivateFeed::class, deserializer165)
        // The seventeen Profile… keys, ProfileAbsencesRecord (166) to ProfileSetting (182), all
        // use ::parse_ readers. Their writers split at serializer635: 631 to 634 are ::jsonify_
        // references, and 635 to 647 are named adapters.
        registry.register(
            ProfileAbsencesRecord::class,
            deserializer166
        )
        registry.register(
            ProfileContactsRecord::class,
            deserializer167
        )
        registry.register(
            ProfileDocumentsRootFolderRecord::class,
            deserializer168
        )
        registry.register(ProfileFilter::class, deserializer169)
        registry.register(
            ProfileHitDetails::class,
            deserializer170
        )
        registry.register(ProfileHolidays::class, deserializer171)
        registry.register(
            ProfileHolidaysRecord::class,
            deserializer172
        )
        registry.register(
            ProfileLinkPreview::class,
            deserializer173
        )
        registry.register(
            ProfileLocationsRecord::class,
            deserializer174
        )
        registry.register(
            ProfileManagersRecord::class,
            deserializer175
        )
        // ProfileMembershipHistoryRecord (176), ProfileMembershipRecord (177), TD_Membership (223)
        // and TeamMembershipsRecord (228) are four keys. Their writers are two named adapters, the
        // RegisterTDMembershipSerializer object and TeamMembershipsRecordSerializer.
        registry.register(
            ProfileMembershipHistoryRecord::class,
            deserializer176
        )
        registry.register(
            ProfileMembershipRecord::class,
            deserializer177
        )
        registry.register(
            ProfileOnboardingRecord::class,
            deserializer178
        )
        registry.register(
            ProfilePermissionTarget::class,
            deserializer179
        )
        // ProfileProjectSidebarSettings (180) and ProjectSidebarItem (189) are separate keys. The
        // first is written by a named adapter (serializer645), the second by
        // ::jsonify_ProjectSidebarItem (serializer654).
        registry.register(
            ProfileProjectSidebarSettings::class,
            deserializer180
        )
        registry.register(
            ProfileSensitiveDataRecord::class,
            deserializer181
        )
        // ProfileSetting (182) and ProjectCollaboratorsRecord (183) have the last named writers,
        // serializer647 and serializer648, before thirteen ::jsonify_ writers from ProjectFilter
        // to PublicHolidayShort.
        registry.register(ProfileSetting::class, deserializer182)
        // The ten Project… keys, ProjectCollaboratorsRecord (183) to ProjectTeamRecord (192), are
        // read by ::parse_ references. All their writers except the first, serializer648, are
        // ::jsonify_ references.
        registry.register(
            ProjectCollaboratorsRecord::class,
            deserializer183
        )
        registry.register(ProjectFilter::class, deserializer184)
        registry.register(
            ProjectHitDetails::class,
            deserializer185
        )
        registry.register(
            ProjectMembersRecord::class,
            deserializer186
        )
        registry.register(
            ProjectPermissionTarget::class,
            deserializer187
        )
        registry.register(
            ProjectReposRecord::class,
            deserializer188
        )
        registry.register(
            ProjectSidebarItem::class,
            deserializer189
        )
        registry.register(
            ProjectTagsRecord::class,
            deserializer190
        )
        registry.register(
            ProjectTeamMemberRecord::class,
            deserializer191
        )
        registry.register(
            ProjectTeamRecord::class,
            deserializer192
        )
        // PublicHoliday, PublicHolidayCalendarRecord, PublicHolidayRecord and PublicHolidayShort
        // (193 to 196) are four keys. Each has a ::parse_ reader and a ::jsonify_ writer
        // (serializer658 to serializer661).
        registry.register(PublicHoliday::class, deserializer193)
        registry.register(
            PublicHolidayCalendarRecord::class,
            deserializer194
        )
        registry.register(
            PublicHolidayRecord::class,
            deserializer195
        )
        registry.register(
            PublicHolidayShort::class,
            deserializer196
        )
        // PublishMessage (197) starts a run of named writers from serializer662 to serializer716;
        // QRCode (198) is the next key in it.
        registry.register(PublishMessage::class, deserializer197)
        registry.register(QRCode::class, deserializer198)
        // ReactionTypeRecord (199), ReactionsGroup (200) and EmojiReactionRecord (73) are further
        // reaction-named keys, each registered alone and written by its own named adapter.
        registry.register(
            ReactionTypeRecord::class,
            deserializer199
        )
        registry.register(
            ReactionsGroup::class,
            deserializer200
        )
        registry.register(
            RepositoryCommitRecord::class,
            deserializer201
        )
        // SBoolean, SInt and SLong (202 to 204) are three keys, each with a ::parse_ reader and a
        // named writer (serializer667 to serializer669).
        registry.register(SBoolean::class, deserializer202)
        registry.register(SInt::class, deserializer203)
        registry.register(SLong::class, deserializer204)
        // SM2NotificationType (205) and SNotificationFilter (206) are separate keys with named
        // writers, serializer670 and serializer671.
        registry.register(
            SM2NotificationType::class,
            deserializer205
        )
        registry.register(
            SNotificationFilter::class,
            deserializer206
        )
        // SampleArenaRecord (207) and WithPeopleArena (254) are separate keys. The first is
        // written by a named adapter (serializer672), the second by ::jsonify_WithPeopleArena
        // (serializer719).
        registry.register(
            SampleArenaRecord::class,
            deserializer207
        )
        registry.register(
            SecretParameterRecord::class,
            deserializer208
        )
        // SerializableDescriptor (209) and SettingFieldDescription (210) are separate keys with
        // named writers, serializer674 and serializer675.
        registry.register(
            SerializableDescriptor::class,
            deserializer209
        )
        registry.register(
            SettingFieldDescription::class,
            deserializer210
        )
        // SpaceNewsFeed (211) through TD_Role (224) are the fourteen classes whose writers are the
        // Register…Serializer objects of this package, serializer676 to serializer689. Each of
        // those objects only forwards its three arguments to the matching jsonify_ function, so
        // writing behaves as a ::jsonify_ reference would.
        registry.register(SpaceNewsFeed::class, deserializer211)
        registry.register(
            SpaceNewsFeedChannel::class,
            deserializer212
        )
        registry.register(StarRecord::class, deserializer213)
        // Subscription (214) and SubscriptionDTO (215) are separate keys. They are written by
        // RegisterSubscriptionSerializer and RegisterSubscriptionDTOSerializer, which call
        // jsonify_Subscription and jsonify_SubscriptionDTO respectively.
        registry.register(Subscription::class, deserializer214)
        registry.register(
            SubscriptionDTO::class,
            deserializer215
        )
        // The ten TD_ keys, TD_Language (216) to TD_Team (225), have ::parse_ readers. The first
        // nine are written by RegisterTD… objects (serializer681 to serializer689), and TD_Team is
        // written by TD_TeamSerializer (serializer690).
        registry.register(TD_Language::class, deserializer216)
        registry.register(TD_Location::class, deserializer217)
        registry.register(
            TD_LocationEquipmentType::class,
            deserializer218
        )
        registry.register(
            TD_LocationEquipmentTypeRecord::class,
            deserializer219
        )
        registry.register(
            TD_LocationMap::class,
            deserializer220
        )
        registry.register(
            TD_LocationMapPoint::class,
            deserializer221
        )
        registry.register(
            TD_MemberProfile::class,
            deserializer222
        )
        registry.register(
            TD_Membership::class,
            deserializer223
        )
        registry.register(TD_Role::class, deserializer224)
        registry.register(TD_Team::class, deserializer225)
        // TeamAddedItemDetails, TeamHitDetails, TeamMembershipsRecord and TeamPermissionTarget
        // (226 to 229) are four keys, read by ::parse_ references and written by named adapters,
        // serializer691 to serializer694.
        registry.register(
            TeamAddedItemDetails::class,
            deserializer226
        )
        registry.register(TeamHitDetails::class, deserializer227)
        registry.register(
            TeamMembershipsRecord::class,
            deserializer228
        )
        registry.register(
            TeamPermissionTarget::class,
            deserializer229
        )
        // TextDocument (230) is read by ::parse_TextDocument and written by TextDocumentSerializer
        // (serializer695).
        registry.register(TextDocument::class, deserializer230)
        // TierEntityUsage, TierFeatureLimits and TierPrices (231 to 233) are three keys with named
        // writers, serializer696 to serializer698.
        registry.register(
            TierEntityUsage::class,
            deserializer231
        )
        registry.register(
            TierFeatureLimits::class,
            deserializer232
        )
        registry.register(TierPrices::class, deserializer233)
        registry.register(TodoAnchor::class, deserializer234)
        registry.register(TodoContent::class, deserializer235)
        registry.register(TodoItemContent::class, deserializer236)
        registry.register(
            TodoItemContentMdText::class,
            deserializer237
        )
        registry.register(
            TodoItemContentText::class,
            deserializer238
        )
        registry.register(
            TodoItemRecord::class,
            deserializer239
        )
        registry.register(TodoListRecord::class, deserializer240)
        registry.register(
            TodoModification::class,
            deserializer241
        )
        // The nine Unfurl… keys from UnfurlAttachment (242) to UnfurlDetailsTeam (250) are
        // registered together. UnfurlDetailsApplication is imported from circlet.client.api.apps
        // and is registered with the apps classes at 260.
        registry.register(
            UnfurlAttachment::class,
            deserializer242
        )
        registry.register(
            UnfurlDetailsDateTime::class,
            deserializer243
        )
        registry.register(
            UnfurlDetailsDateTimeRange::class,
            deserializer244
        )
        registry.register(
            UnfurlDetailsDraft::class,
            deserializer245
        )
        registry.register(
            UnfurlDetailsLocation::class,
            deserializer246
        )
        registry.register(UnfurlDetailsMC::class, deserializer247)
        registry.register(
            UnfurlDetailsProfile::class,
            deserializer248
        )
        registry.register(UnfurlDetailsRole::class, deserializer249)
        registry.register(UnfurlDetailsTeam::class, deserializer250)
        // VideoAttachment, VoteGroup, WebhookRecord and WithPeopleArena (251 to 254) close the
        // classes imported directly from circlet.client.api. Their writers change form between
        // them: serializer716 is a named adapter, and serializer717 to serializer719 are
        // ::jsonify_ references.
        registry.register(VideoAttachment::class, deserializer251)
        registry.register(VoteGroup::class, deserializer252)
        registry.register(WebhookRecord::class, deserializer253)
        registry.register(
            WithPeopleArena::class,
            deserializer254
        )
        // The first key from circlet.client.api.apps. ES_App, ES_Service, ES_ServiceDetails,
        // ES_SshKey, MarketApplicationRecord and UnfurlDetailsApplication (255 to 260) all have
        // ::parse_ readers and ::jsonify_ writers, serializer720 to serializer725.
        registry.register(ES_App::class, deserializer255)
        registry.register(ES_Service::class, deserializer256)
        registry.register(
            ES_ServiceDetails::class,
            deserializer257
        )
        registry.register(ES_SshKey::class, deserializer258)
        registry.register(
            MarketApplicationRecord::class,
            deserializer259
        )
        // UnfurlDetailsApplication (260) sits with the apps keys rather than beside the other
        // Unfurl… keys (242 to 250), matching where it is imported from.
        registry.register(
            UnfurlDetailsApplication::class,
            deserializer260
        )
        // The auth keys start here. Invitation (261) and ThrottledLogin (262) come from the invite
        // and login subpackages, and AuthModuleUsage to ProfileLoginsRecord (263 to 275) come from
        // auth.modules. The first four writers are ::jsonify_ references (726 to 729), and the
        // remaining eleven are named adapters (730 to 740).
        registry.register(Invitation::class, deserializer261)
        registry.register(ThrottledLogin::class, deserializer262)
        registry.register(AuthModuleUsage::class, deserializer263)
        registry.register(ES_AuthModule::class, deserializer264)
        // ES_AuthModuleSettings (265) and the five ES_…AuthModuleSettings keys (267 to 271) are
        // six separate keys, with ES_DefaultProfileLoginDetails (266) registered between them.
        // Each has its own named writer from serializer730 to serializer736.
        registry.register(
            ES_AuthModuleSettings::class,
            deserializer265
        )
        registry.register(
            ES_DefaultProfileLoginDetails::class,
            deserializer266
        )
        registry.register(
            ES_ExternalPasswordAuthModuleSettings::class,
            deserializer267
        )
        registry.register(
            ES_FederatedAuthModuleSettings::class,
            deserializer268
        )
        registry.register(
            ES_HiddenAuthModuleSettings::class,
            deserializer269
        )
        registry.register(
            ES_OAuth2AuthModuleSettings::class,
            deserializer270
        )
        registry.register(
            ES_PasswordAuthModuleSettings::class,
            deserializer271
        )
        // ES_ProfileLogin (272), ES_ProfileLoginDetails (273), ES_DefaultProfileLoginDetails (266)
        // and ProfileLoginsRecord (275) are four keys whose names overlap. Their fields are
        // matched only by position in the two halves.
        registry.register(ES_ProfileLogin::class, deserializer272)
        registry.register(
            ES_ProfileLoginDetails::class,
            deserializer273
        )
        registry.register(ES_TeamMapping::class, deserializer274)
        registry.register(
            ProfileLoginsRecord::class,
            deserializer275
        )
        // The first of nine keys from circlet.client.api.chat, ChannelTypeUnreadStatusRecord (276)
        // to M2UnreadStatus (284). All of them are read by ::parse_ references and written by
        // named adapters, serializer741 to serializer749.
        registry.register(
            ChannelTypeUnreadStatusRecord::class,
            deserializer276
        )
        registry.register(
            ChatContactBridgeRecord::class,
            deserializer277
        )
        registry.register(
            ChatContactFilterByType::class,
            deserializer278
        )
        registry.register(
            ChatContactRecord::class,
            deserializer279
        )
        registry.register(
            ChatContactsGroupRecord::class,
            deserializer280
        )
        registry.register(
            ChatSettingsRecord::class,
            deserializer281
        )
        // ChannelTypeUnreadStatusRecord (276), M2ChatGroupUnreadStatusRecord (282) and
        // M2UnreadStatus (284) are three separate unread-status keys, written by serializer741,
        // serializer747 and serializer749.
        registry.register(
            M2ChatGroupUnreadStatusRecord::class,
            deserializer282
        )
        registry.register(M2Draft::class, deserializer283)
        registry.register(
            M2UnreadStatus::class,
            deserializer284
        )
        // The fields package keys, CFConstraint (285) to CustomFieldsRecord (293), have ::parse_
        // readers. Their writers are named adapters up to CustomField (serializer757), and
        // CustomFieldsRecord's writer is ::jsonify_CustomFieldsRecord (serializer758).
        registry.register(CFConstraint::class, deserializer285)
        registry.register(
            CFEnumValuesModification::class,
            deserializer286
        )
        registry.register(CFFilter::class, deserializer287)
        registry.register(CFInputValue::class, deserializer288)
        registry.register(CFTag::class, deserializer289)
        registry.register(CFType::class, deserializer290)
        registry.register(CFValue::class, deserializer291)
        registry.register(CustomField::class, deserializer292)
        registry.register(
            CustomFieldsRecord::class,
            deserializer293
        )
        // The fields.type keys begin with BooleanCFFilter (294). Readers from here up to
        // ProfileListCFValue (330) are ::parse_ references, and writers from serializer759 to
        // serializer784 are ::jsonify_ references.
        registry.register(
            BooleanCFFilter::class,
            deserializer294
        )
        registry.register(BooleanCFType::class, deserializer295)
        registry.register(
            BooleanCFValue::class,
            deserializer296
        )
        // DateCFConstraint, DateCFFilter, DateCFType and DateCFValue (297 to 300) are four keys.
        // Their writers are serializer762 to serializer765, all ::jsonify_ references.
        registry.register(
            DateCFConstraint::class,
            deserializer297
        )
        registry.register(DateCFFilter::class, deserializer298)
        registry.register(DateCFType::class, deserializer299)
        registry.register(DateCFValue::class, deserializer300)
        // The four DateTimeCF… keys (301 to 304) are separate from the DateCF… keys above. Their
        // writers are serializer766 to serializer769.
        registry.register(
            DateTimeCFConstraint::class,
            deserializer301
        )
        registry.register(
            DateTimeCFFilter::class,
            deserializer302
        )
        registry.register(
            DateTimeCFType::class,
            deserializer303
        )
        registry.register(
            DateTimeCFValue::class,
            deserializer304
        )
        // EnumCFFilter, EnumCFType and EnumCFValue (305 to 307), followed by EnumListCFType and
        // EnumListCFValue (308, 309), are five keys, all read and written through function
        // references.
        registry.register(EnumCFFilter::class, deserializer305)
        registry.register(EnumCFType::class, deserializer306)
        registry.register(EnumCFValue::class, deserializer307)
        registry.register(
            EnumListCFType::class,
            deserializer308
        )
        registry.register(
            EnumListCFValue::class,
            deserializer309
        )
        // IntCFConstraint to IntListCFValue (310 to 315) are six keys. IntList… and Int… types
        // take separate entries, and all are written by ::jsonify_ references, serializer775 to
        // serializer780.
        registry.register(
            IntCFConstraint::class,
            deserializer310
        )
        registry.register(IntCFFilter::class, deserializer311)
        registry.register(IntCFType::class, deserializer312)
        registry.register(IntCFValue::class, deserializer313)
        registry.register(
            IntListCFType::class,
            deserializer314
        )
        registry.register(
            IntListCFValue::class,
            deserializer315
        )
        // OpenEnumCFType, OpenEnumCFValue, OpenEnumListCFType and OpenEnumListCFValue (316 to 319)
        // are four keys separate from the Enum… keys. Their writers, serializer781 to
        // serializer784, are the last ::jsonify_ references before serializer785.
        registry.register(
            OpenEnumCFType::class,
            deserializer316
        )
        registry.register(
            OpenEnumCFValue::class,
            deserializer317
        )
        registry.register(
            OpenEnumListCFType::class,
            deserializer318
        )
        registry.register(
            OpenEnumListCFValue::class,
            deserializer319
        )
        // The four PercentageCF… keys (320 to 323) have ::parse_ readers but named writers,
        // serializer785 to serializer788.
        registry.register(
            PercentageCFConstraint::class,
            deserializer320
        )
        registry.register(
            PercentageCFFilter::class,
            deserializer321
        )
        registry.register(
            PercentageCFType::class,
            deserializer322
        )
        registry.register(
            PercentageCFValue::class,
            deserializer323
        )
        // ProfileCFFilter to ProfileListCFValue (324 to 330) are seven keys, including two
        // input-value classes, ProfileCFInputValue and ProfileListCFInputValue. Their readers are
        // ::parse_ references, and their writers serializer789 to serializer795 are named
        // adapters.
        registry.register(
            ProfileCFFilter::class,
            deserializer324
        )
        registry.register(
            ProfileCFInputValue::class,
            deserializer325
        )
        registry.register(ProfileCFType::class, deserializer326)
        registry.register(
            ProfileCFValue::class,
            deserializer327
        )
        registry.register(
            ProfileListCFInputValue::class,
            deserializer328
        )
        registry.register(
            ProfileListCFType::class,
            deserializer329
        )
        registry.register(
            ProfileListCFValue::class,
            deserializer330
        )
        // From StringCFConstraint (331) the readers become named adapters, through UrlCFValue
        // (342). Writers go the other way: StringCFConstraint, StringCFFilter and StringCFType
        // (796 to 798) are named, while StringCFValue onward (799 to 807) are ::jsonify_
        // references.
        registry.register(
            StringCFConstraint::class,
            deserializer331
        )
        registry.register(StringCFFilter::class, deserializer332)
        registry.register(StringCFType::class, deserializer333)
        registry.register(
            StringCFValue::class,
            deserializer334
        )
        registry.register(
            StringListCFType::class,
            deserializer335
        )
        registry.register(
            StringListCFValue::class,
            deserializer336
        )
        // TeamCFFilter, TeamCFInputValue, TeamCFType and TeamCFValue (337 to 340) have named
        // readers and ::jsonify_ writers, serializer802 to serializer805.
        registry.register(TeamCFFilter::class, deserializer337)
        registry.register(
            TeamCFInputValue::class,
            deserializer338
        )
        registry.register(TeamCFType::class, deserializer339)
        registry.register(TeamCFValue::class, deserializer340)
        // UrlCFType and UrlCFValue (341, 342) end the fields.type keys. Both are read by named
        // adapters and written by ::jsonify_UrlCFType and ::jsonify_UrlCFValue.
        registry.register(UrlCFType::class, deserializer341)
        registry.register(UrlCFValue::class, deserializer342)
        // The mc package keys begin with Action (343). Action through ApplicationExecutionResult
        // (343 to 349) have named readers and ::jsonify_ writers (808 to 814).
        // ApplicationMenuDetails to ListCommandsPayload (350 to 360) are function references on
        // both sides.
        registry.register(Action::class, deserializer343)
        registry.register(
            ActionExecutionDataContext::class,
            deserializer344
        )
        registry.register(
            ActionExecutionDataContextMessage::class,
            deserializer345
        )
        registry.register(ActionResponse::class, deserializer346)
        registry.register(ApiIcon::class, deserializer347)
        registry.register(
            ApplicationError::class,
            deserializer348
        )
        // ApplicationExecutionResult (349), ApplicationSuccess (352), ApplicationSuccessEmpty
        // (353) and ApplicationError (348) are four keys, each with its own reader and writer
        // field, registered in name order rather than grouped by result kind.
        registry.register(
            ApplicationExecutionResult::class,
            deserializer349
        )
        registry.register(
            ApplicationMenuDetails::class,
            deserializer350
        )
        // The six …Payload keys in mc, ApplicationPayload (351), ListCommandsPayload (360),
        // ListMenuExtensionsPayload (361), MenuActionPayload (378), MessageActionPayload (383) and
        // MessagePayload (396), are registered separately. Only the first two have ::jsonify_
        // writers.
        registry.register(
            ApplicationPayload::class,
            deserializer351
        )
        registry.register(
            ApplicationSuccess::class,
            deserializer352
        )
        registry.register(
            ApplicationSuccessEmpty::class,
            deserializer353
        )
        // BaseMenuActionContext (354) is one of eight …MenuActionContext keys. The others are
        // ChannelAttachment (355), ChannelMessage (356), Location (362), the plain
        // MenuActionContext (377), Project (402), Repository (403) and Team (404). Each has its
        // own ::parse_ reader.
        registry.register(
            BaseMenuActionContext::class,
            deserializer354
        )
        registry.register(
            ChannelAttachmentMenuActionContext::class,
            deserializer355
        )
        registry.register(
            ChannelMessageMenuActionContext::class,
            deserializer356
        )
        // ChatMessage, CommandDetail and Commands (357 to 359) are read and written through
        // function references, serializer822 to serializer824.
        registry.register(ChatMessage::class, deserializer357)
        registry.register(CommandDetail::class, deserializer358)
        registry.register(Commands::class, deserializer359)
        registry.register(
            ListCommandsPayload::class,
            deserializer360
        )
        registry.register(
            ListMenuExtensionsPayload::class,
            deserializer361
        )
        registry.register(
            LocationMenuActionContext::class,
            deserializer362
        )
        // The fourteen MC… keys, MCAction (363) to MCText (376), are registered apart from the
        // Message… keys with similar suffixes (for example MCButton 364 and MessageButton 384).
        // Their writers, serializer828 to serializer841, are named adapters.
        registry.register(MCAction::class, deserializer363)
        registry.register(MCButton::class, deserializer364)
        registry.register(MCDivider::class, deserializer365)
        registry.register(MCElement::class, deserializer366)
        registry.register(MCFields::class, deserializer367)
        registry.register(MCGroup::class, deserializer368)
        registry.register(MCIcon::class, deserializer369)
        registry.register(MCImage::class, deserializer370)
        // MCMessage (371) and MCMessageCommonDetails (372) are separate keys, written by
        // MCMessageSerializer and MCMessageCommonDetailsSerializer.
        registry.register(MCMessage::class, deserializer371)
        registry.register(
            MCMessageCommonDetails::class,
            deserializer372
        )
        registry.register(MCOutline::class, deserializer373)
        registry.register(MCSection::class, deserializer374)
        registry.register(MCTag::class, deserializer375)
        registry.register(MCText::class, deserializer376)
        registry.register(
            MenuActionContext::class,
            deserializer377
        )
        registry.register(
            MenuActionPayload::class,
            deserializer378
        )
        registry.register(
            MenuExtensionDetail::class,
            deserializer379
        )
        registry.register(
            MenuExtensions::class,
            deserializer380
        )
        // The Message… keys in mc, MessageAccessoryElement (381) to MessageText (400), are read by
        // ::parse_ references and written by named adapters, serializer846 to serializer865.
        registry.register(
            MessageAccessoryElement::class,
            deserializer381
        )
        registry.register(MessageAction::class, deserializer382)
        registry.register(
            MessageActionPayload::class,
            deserializer383
        )
        registry.register(MessageButton::class, deserializer384)
        registry.register(
            MessageContext::class,
            deserializer385
        )
        registry.register(
            MessageControlElement::class,
            deserializer386
        )
        registry.register(
            MessageControlGroup::class,
            deserializer387
        )
        registry.register(
            MessageDivider::class,
            deserializer388
        )
        registry.register(
            MessageElement::class,
            deserializer389
        )
        // MessageField (390), MessageFieldElement (391), MessageFields (392) and MCFields (367)
        // are four keys that differ only in prefix, suffix or plural, so each must be paired with
        // the field carrying its own number.
        registry.register(MessageField::class, deserializer390)
        registry.register(
            MessageFieldElement::class,
            deserializer391
        )
        registry.register(
            MessageFields::class,
            deserializer392
        )
        registry.register(MessageIcon::class, deserializer393)
        registry.register(
            MessageImage::class,
            deserializer394
        )
        registry.register(
            MessageOutline::class,
            deserializer395
        )
        registry.register(
            MessagePayload::class,
            deserializer396
        )
        registry.register(
            MessageSection::class,
            deserializer397
        )
        registry.register(
            MessageSectionElement::class,
            deserializer398
        )
        registry.register(MessageTag::class, deserializer399)
        registry.register(MessageText::class, deserializer400)
        // PostMessageAction (401), MessageAction (382), MCAction (363) and Action (343) are four
        // action keys. Only Action's reader is a named adapter, and only Action's writer is a
        // ::jsonify_ reference.
        registry.register(
            PostMessageAction::class,
            deserializer401
        )
        registry.register(
            ProjectMenuActionContext::class,
            deserializer402
        )
        registry.register(
            RepositoryMenuActionContext::class,
            deserializer403
        )
        registry.register(
            TeamMenuActionContext::class,
            deserializer404
        )
        // The packages keys, ES_PackageRepositorySettings (405) to ProjectPackageRepository (418),
        // are fourteen keys read by ::parse_ references and written by named adapters,
        // serializer870 to serializer883.
        registry.register(
            ES_PackageRepositorySettings::class,
            deserializer405
        )
        registry.register(
            GlobalPackageRepository::class,
            deserializer406
        )
        registry.register(PackageData::class, deserializer407)
        registry.register(PackageOrigin::class, deserializer408)
        // PackageRepository (409), GlobalPackageRepository (406) and ProjectPackageRepository
        // (418) are three keys, as is PackageRepositoryConnection (410). Registering
        // PackageRepository passes no entry for the other two classes.
        registry.register(
            PackageRepository::class,
            deserializer409
        )
        registry.register(
            PackageRepositoryConnection::class,
            deserializer410
        )
        registry.register(
            PackageRepositoryStats::class,
            deserializer411
        )
        // PackageStats, PackageType and PackageVersionData to PackageVersionInfo (412 to 416) are
        // separate keys. PackageRepositoryStats (411) is another stats key of its own.
        registry.register(PackageStats::class, deserializer412)
        registry.register(PackageType::class, deserializer413)
        registry.register(
            PackageVersionData::class,
            deserializer414
        )
        registry.register(
            PackageVersionDetails::class,
            deserializer415
        )
        registry.register(
            PackageVersionInfo::class,
            deserializer416
        )
        registry.register(
            PackagesExecutionResult::class,
            deserializer417
        )
        registry.register(
            ProjectPackageRepository::class,
            deserializer418
        )
        // The subscriptions keys run from AbsenceCommonSubscriptionFilter (419) to
        // TeamMembershipEvent (439), twenty-one keys read by ::parse_ references and written by
        // named adapters, serializer884 to serializer904.
        registry.register(
            AbsenceCommonSubscriptionFilter::class,
            deserializer419
        )
        registry.register(
            AbsenceCommonSubscriptionFilterIn::class,
            deserializer420
        )
        registry.register(
            AbsenceWebhookEvent::class,
            deserializer421
        )
        // ApplicationAuthorizationRequestedEvent, ApplicationAuthorizedWebhookEvent,
        // ApplicationSshKeyWebhookEvent and ApplicationWebhookEvent (422 to 425) are four event
        // keys, with AbsenceWebhookEvent (421) just before them.
        registry.register(
            ApplicationAuthorizationRequestedEvent::class,
            deserializer422
        )
        registry.register(
            ApplicationAuthorizedWebhookEvent::class,
            deserializer423
        )
        registry.register(
            ApplicationSshKeyWebhookEvent::class,
            deserializer424
        )
        registry.register(
            ApplicationWebhookEvent::class,
            deserializer425
        )
        registry.register(
            ApplicationsSubscriptionFilter::class,
            deserializer426
        )
        registry.register(
            ApplicationsSubscriptionFilterIn::class,
            deserializer427
        )
        // GlobalScope (428) and ProjectScope (438) are separate keys written by
        // GlobalScopeSerializer and ProjectScopeSerializer.
        registry.register(
            GlobalScope::class,
            deserializer428
        )
        registry.register(
            MemberCommonSubscriptionFilter::class,
            deserializer429
        )
        registry.register(
            MemberCommonSubscriptionFilterIn::class,
            deserializer430
        )
        // PersonalSubscriptionEvent, PersonalSubscriptionSettings,
        // PersonalSubscriptionSubjectSettings and PersonalSubscriptionTarget (431 to 434) are four
        // keys with writers serializer896 to serializer899.
        registry.register(
            PersonalSubscriptionEvent::class,
            deserializer431
        )
        registry.register(
            PersonalSubscriptionSettings::class,
            deserializer432
        )
        registry.register(
            PersonalSubscriptionSubjectSettings::class,
            deserializer433
        )
        registry.register(
            PersonalSubscriptionTarget::class,
            deserializer434
        )
        // ProfileOrganizationEvent (435) and TeamMembershipEvent (439) are event keys, registered
        // in name order among the subscription filters and scopes.
        registry.register(
            ProfileOrganizationEvent::class,
            deserializer435
        )
        registry.register(
            ProjectCommonSubscriptionFilter::class,
            deserializer436
        )
        registry.register(
            ProjectCommonSubscriptionFilterIn::class,
            deserializer437
        )
        registry.register(
            ProjectScope::class,
            deserializer438
        )
        registry.register(
            TeamMembershipEvent::class,
            deserializer439
        )
        // SupportProfileDTO (440) is the only key from circlet.client.api.support. Its writer is
        // serializer905.
        registry.register(
            SupportProfileDTO::class,
            deserializer440
        )
        // The five td keys, M2MemberJoinsContent to M2MembershipTerminatedContent (441 to 445),
        // are read by ::parse_ references and written by named adapters (906 to 910).
        registry.register(
            M2MemberJoinsContent::class,
            deserializer441
        )
        registry.register(
            M2MemberLeavesContent::class,
            deserializer442
        )
        registry.register(
            M2MembershipCreatedContent::class,
            deserializer443
        )
        registry.register(
            M2MembershipRequestedContent::class,
            deserializer444
        )
        registry.register(
            M2MembershipTerminatedContent::class,
            deserializer445
        )
        // The four push payload keys, PushChatChannelReadPayload to PushNotificationPayload (446
        // to 449), come from circlet.client.push. Their writers are serializer911 to
        // serializer914.
        registry.register(
            PushChatChannelReadPayload::class,
            deserializer446
        )
        registry.register(
            PushChatMessagePostedPayload::class,
            deserializer447
        )
        registry.register(
            PushNotificationInfo::class,
            deserializer448
        )
        registry.register(
            PushNotificationPayload::class,
            deserializer449
        )
        // MessagesGoToContext, ProjectGoToContext and TopLevelGotoContext (450 to 452) come from
        // circlet.common. TopLevelGotoContext is spelled with Goto, and that spelling must be kept
        // in its key, its parse_ reference and its serializer name.
        registry.register(
            MessagesGoToContext::class,
            deserializer450
        )
        registry.register(
            ProjectGoToContext::class,
            deserializer451
        )
        registry.register(
            TopLevelGotoContext::class,
            deserializer452
        )
        // ADateObsolete (453), from circlet.platform.api, is read by ::parse_ADateObsolete and
        // written by ADateObsoleteSerializer (serializer918).
        registry.register(ADateObsolete::class, deserializer453)
        // ExtendedType, ExtendedTypeKey and ExtendedTypeScope (454 to 456) come from
        // circlet.platform.api.customFields. They are the last keys whose readers are ::parse_
        // references.
        registry.register(ExtendedType::class, deserializer454)
        registry.register(
            ExtendedTypeKey::class,
            deserializer455
        )
        registry.register(
            ExtendedTypeScope::class,
            deserializer456
        )
        // The nine HA_ keys, HA_Dto (457) to HA_UrlParameterOption (465), are read by
        // Ha…Deserializer adapters and written by Ha…Serializer adapters (922 to 930).
        registry.register(HA_Dto::class, deserializer457)
        registry.register(HA_Enum::class, deserializer458)
        registry.register(
            HA_NestedResourcesRecord::class,
            deserializer459
        )
        registry.register(
            HA_PathSegment::class,
            deserializer460
        )
        registry.register(
            HA_RequestSnapshot::class,
            deserializer461
        )
        registry.register(
            HA_Resource::class,
            deserializer462
        )
        registry.register(HA_Type::class, deserializer463)
        registry.register(
            HA_UrlParameter::class,
            deserializer464
        )
        // Last reader entry. After this call, all 465 readers have been passed to register and the
        // writer half begins.
        registry.register(
            HA_UrlParameterOption::class,
            deserializer465
        )
        // The writer half begins with registerSerializer, a different registry method from
        // register. serializer466 is ASkinToneSerializer, the writer of the class deserializer1
        // reads, and the calls that follow keep the 465 offset through HA_UrlParameterOption at
        // serializer930.
        registry.registerSerializer(
            ASkinTone::class,
            serializer466
        )
        registry.registerSerializer(
            AbsenceReasonRecord::class,
            serializer467
        )
        registry.registerSerializer(
            AbsenceRecord::class,
            serializer468
        )
        registry.registerSerializer(
            AllChannelsListEntry::class,
            serializer469
        )
        registry.registerSerializer(
            AllReactionsToItemRecord::class,
            serializer470
        )
        registry.registerSerializer(
            ArticleChannelRecord::class,
            serializer471
        )
        registry.registerSerializer(
            ArticleChannelType::class,
            serializer472
        )
        registry.registerSerializer(
            ArticleContentRecord::class,
            serializer473
        )
        registry.registerSerializer(
            ArticleDetailsRecord::class,
            serializer474
        )
        registry.registerSerializer(
            ArticleEditAccessRecord::class,
            serializer475
        )
        registry.registerSerializer(
            ArticleMarkdownImage::class,
            serializer476
        )
        registry.registerSerializer(
            ArticlePreviewRecord::class,
            serializer477
        )
        registry.registerSerializer(
            ArticleReactions::class,
            serializer478
        )
        registry.registerSerializer(
            ArticleRecord::class,
            serializer479
        )
        registry.registerSerializer(
            AttachmentInfo::class,
            serializer480
        )
        registry.registerSerializer(
            BillingFeed::class,
            serializer481
        )
        registry.registerSerializer(
            BillingFeedChannel::class,
            serializer482
        )
        // serializer483 to serializer485 are the last named writers of the first run. The next two
        // classes, CUserPrincipalDetails and CUserWithEmailPrincipalDetails, switch to ::jsonify_
        // references.
        registry.registerSerializer(
            CApplicationPrincipalDetails::class,
            serializer483
        )
        registry.registerSerializer(
            CBuiltInServicePrincipalDetails::class,
            serializer484
        )
        registry.registerSerializer(
            CPrincipal::class,
            serializer485
        )
        registry.registerSerializer(
            CUserPrincipalDetails::class,
            serializer486
        )
        registry.registerSerializer(
            CUserWithEmailPrincipalDetails::class,
            serializer487
        )
        registry.registerSerializer(
            CalendarEventOccurrence::class,
            serializer488
        )
        registry.registerSerializer(
            CalendarEventRef::class,
            serializer489
        )
        registry.registerSerializer(
            CertainReactionToItemRecord::class,
            serializer490
        )
        registry.registerSerializer(
            ChannelFilter::class,
            serializer491
        )
        registry.registerSerializer(
            ChannelInfoAttachment::class,
            serializer492
        )
        registry.registerSerializer(
            ChannelItemRecord::class,
            serializer493
        )
        registry.registerSerializer(
            ChannelItemSnapshot::class,
            serializer494
        )
        registry.registerSerializer(
            ChannelPinnedMessages::class,
            serializer495
        )
        registry.registerSerializer(
            ChannelPreferences::class,
            serializer496
        )
        registry.registerSerializer(
            ChannelPreferences2::class,
            serializer497
        )
        registry.registerSerializer(
            ChannelSpecificDefaults::class,
            serializer498
        )
        registry.registerSerializer(
            ChannelSubscribersCounter::class,
            serializer499
        )
        // This writer (500) pairs with deserializer35. For ChannelSubscribersCounter2 the reader
        // is a reference and the writer a named adapter, the reverse of ChannelSubscribersCounter
        // one call above.
        registry.registerSerializer(
            ChannelSubscribersCounter2::class,
            serializer500
        )
        registry.registerSerializer(
            ChannelType::class,
            serializer501
        )
        registry.registerSerializer(
            ChannelTypeA2P::class,
            serializer502
        )
        registry.registerSerializer(
            ChannelTypeCodeDiscussion::class,
            serializer503
        )
        registry.registerSerializer(
            ChannelTypeCodeReview::class,
            serializer504
        )
        registry.registerSerializer(
            ChannelTypeConversation::class,
            serializer505
        )
        registry.registerSerializer(
            ChannelTypeLocation::class,
            serializer506
        )
        registry.registerSerializer(
            ChannelTypeMention::class,
            serializer507
        )
        registry.registerSerializer(
            ChannelTypeNamedPrivate::class,
            serializer508
        )
        registry.registerSerializer(
            ChannelTypeObsolete::class,
            serializer509
        )
        registry.registerSerializer(
            ChannelTypeP2P::class,
            serializer510
        )
        registry.registerSerializer(
            ChannelTypePublicFeed::class,
            serializer511
        )
        registry.registerSerializer(
            ChannelTypeReviewDiscussion::class,
            serializer512
        )
        registry.registerSerializer(
            ChannelTypeShared::class,
            serializer513
        )
        registry.registerSerializer(
            ChannelTypeTeam::class,
            serializer514
        )
        registry.registerSerializer(
            ChannelTypeThread::class,
            serializer515
        )
        registry.registerSerializer(
            ChatChannel::class,
            serializer516
        )
        registry.registerSerializer(
            ChatHistoryRange::class,
            serializer517
        )
        registry.registerSerializer(
            ChatLimitUpdate::class,
            serializer518
        )
        registry.registerSerializer(
            ChatMessageReactions::class,
            serializer519
        )
        registry.registerSerializer(
            ChatModification::class,
            serializer520
        )
        registry.registerSerializer(
            ContactDetailsResponse::class,
            serializer521
        )
        registry.registerSerializer(
            ContactGroup::class,
            serializer522
        )
        registry.registerSerializer(
            ContactGroupByType::class,
            serializer523
        )
        registry.registerSerializer(
            CustomEmojiInfo::class,
            serializer524
        )
        registry.registerSerializer(
            CustomEmojiVersionRecord::class,
            serializer525
        )
        registry.registerSerializer(
            CustomGenericSubscriptionIn::class,
            serializer526
        )
        registry.registerSerializer(
            DefaultContactGroup::class,
            serializer527
        )
        registry.registerSerializer(
            DeleteMessage::class,
            serializer528
        )
        registry.registerSerializer(
            DeletedAttachment::class,
            serializer529
        )
        registry.registerSerializer(
            DocumentChange::class,
            serializer530
        )
        registry.registerSerializer(
            DocumentChangeBaseline::class,
            serializer531
        )
        registry.registerSerializer(
            DocumentChangesBatch::class,
            serializer532
        )
        registry.registerSerializer(
            DocumentFolderMoveItem::class,
            serializer533
        )
        registry.registerSerializer(
            DocumentFolderRecord::class,
            serializer534
        )
        registry.registerSerializer(
            DocumentMetaChangeDetails::class,
            serializer535
        )
        registry.registerSerializer(
            DraftPublicationDetails::class,
            serializer536
        )
        registry.registerSerializer(
            EditMessage::class,
            serializer537
        )
        registry.registerSerializer(
            EmojiReactionRecord::class,
            serializer538
        )
        registry.registerSerializer(
            EmojiSearchMatchData::class,
            serializer539
        )
        registry.registerSerializer(
            EventSubjectInfoDTO::class,
            serializer540
        )
        registry.registerSerializer(
            EventTypeInfoDTO::class,
            serializer541
        )
        registry.registerSerializer(
            EventTypeParameterInfoDTO::class,
            serializer542
        )
        registry.registerSerializer(
            EventTypeParametersInfoDTO::class,
            serializer543
        )
        registry.registerSerializer(
            ExactEntityFilterBuilder::class,
            serializer544
        )
        registry.registerSerializer(
            ExternalCalendarStateRecord::class,
            serializer545
        )
        registry.registerSerializer(
            ExternalEntityInfoRecord::class,
            serializer546
        )
        registry.registerSerializer(
            FileAttachment::class,
            serializer547
        )
        registry.registerSerializer(
            FrequentlyUsedEmojisRecord::class,
            serializer548
        )
        registry.registerSerializer(
            GlobalPermissionTarget::class,
            serializer549
        )
        registry.registerSerializer(
            GoToEverythingChannelData::class,
            serializer550
        )
        registry.registerSerializer(
            GoToEverythingChannelReaderData::class,
            serializer551
        )
        registry.registerSerializer(
            GoToEverythingContactData::class,
            serializer552
        )
        registry.registerSerializer(
            GoToEverythingItemMessageDetails::class,
            serializer553
        )
        registry.registerSerializer(
            GoToEverythingItemProjectDetails::class,
            serializer554
        )
        registry.registerSerializer(
            GoToEverythingProfileData::class,
            serializer555
        )
        registry.registerSerializer(
            GoToEverythingSpaceNewsChannel::class,
            serializer556
        )
        registry.registerSerializer(
            GoToEverythingTeamData::class,
            serializer557
        )
        registry.registerSerializer(
            GoToProfileEmailData::class,
            serializer558
        )
        registry.registerSerializer(
            HistoryContactGroup::class,
            serializer559
        )
        registry.registerSerializer(
            HolidaysEvent::class,
            serializer560
        )
        registry.registerSerializer(
            ImageAttachment::class,
            serializer561
        )
        registry.registerSerializer(
            ImageAttachmentMeta::class,
            serializer562
        )
        registry.registerSerializer(
            ImageAttachmentVariant::class,
            serializer563
        )
        registry.registerSerializer(
            ImageAttachmentVariantsMeta::class,
            serializer564
        )
        registry.registerSerializer(
            Implementation::class,
            serializer565
        )
        registry.registerSerializer(
            ImportSource::class,
            serializer566
        )
        registry.registerSerializer(
            ImportTransactionRecord::class,
            serializer567
        )
        registry.registerSerializer(
            InaccessibleContainerInfo::class,
            serializer568
        )
        registry.registerSerializer(
            KMetaMod::class,
            serializer569
        )
        registry.registerSerializer(
            LoadAutoResponse::class,
            serializer570
        )
        registry.registerSerializer(
            M2AbsenceItemApproveDeletedContent::class,
            serializer571
        )
        registry.registerSerializer(
            M2AbsenceItemApprovedContent::class,
            serializer572
        )
        registry.registerSerializer(
            M2AbsenceItemContent::class,
            serializer573
        )
        registry.registerSerializer(
            M2AbsenceItemDeletedContent::class,
            serializer574
        )
        registry.registerSerializer(
            M2AbsenceItemUpdatedContent::class,
            serializer575
        )
        registry.registerSerializer(
            M2ChannelArchivedItemDetails::class,
            serializer576
        )
        registry.registerSerializer(
            M2ChannelContactObsolete::class,
            serializer577
        )
        registry.registerSerializer(
            M2ChannelContactQuickInfoDefault::class,
            serializer578
        )
        registry.registerSerializer(
            M2ChannelContactThread::class,
            serializer579
        )
        registry.registerSerializer(
            M2ChannelContentApplication::class,
            serializer580
        )
        registry.registerSerializer(
            M2ChannelContentArticle::class,
            serializer581
        )
        registry.registerSerializer(
            M2ChannelContentLocation::class,
            serializer582
        )
        registry.registerSerializer(
            M2ChannelContentMember::class,
            serializer583
        )
        registry.registerSerializer(
            M2ChannelContentMembership::class,
            serializer584
        )
        registry.registerSerializer(
            M2ChannelContentMention::class,
            serializer585
        )
        registry.registerSerializer(
            M2ChannelContentNamedPrivateChannel::class,
            serializer586
        )
        registry.registerSerializer(
            M2ChannelContentRecord::class,
            serializer587
        )
        registry.registerSerializer(
            M2ChannelContentTeam::class,
            serializer588
        )
        registry.registerSerializer(
            M2ChannelContentThread::class,
            serializer589
        )
        registry.registerSerializer(
            M2ChannelCreatedItemDetails::class,
            serializer590
        )
        registry.registerSerializer(
            M2ChannelFeedIntroItemDetails::class,
            serializer591
        )
        registry.registerSerializer(
            M2ChannelRecord::class,
            serializer592
        )
        registry.registerSerializer(
            M2ChannelRestoredItemDetails::class,
            serializer593
        )
        registry.registerSerializer(
            M2ChatReader::class,
            serializer594
        )
        registry.registerSerializer(
            M2DraftEditorAddedItemContent::class,
            serializer595
        )
        registry.registerSerializer(
            M2DraftEditorTeamAddedItemContent::class,
            serializer596
        )
        registry.registerSerializer(
            M2ExternalStatusFailureItemContent::class,
            serializer597
        )
        registry.registerSerializer(
            M2ExternalStatusSucceedItemContent::class,
            serializer598
        )
        registry.registerSerializer(
            M2MaintenanceActionContent::class,
            serializer599
        )
        registry.registerSerializer(
            M2PollContent::class,
            serializer600
        )
        registry.registerSerializer(
            M2PrivateChannelRecord::class,
            serializer601
        )
        registry.registerSerializer(
            M2PrivateConversationChannelContent::class,
            serializer602
        )
        registry.registerSerializer(
            M2PublicChannelRecord::class,
            serializer603
        )
        registry.registerSerializer(
            M2SharedChannelContent::class,
            serializer604
        )
        registry.registerSerializer(
            M2TaskExecutionFailureItemContent::class,
            serializer605
        )
        registry.registerSerializer(
            M2TaskExecutionSucceedItemContent::class,
            serializer606
        )
        registry.registerSerializer(
            M2TextItemContent::class,
            serializer607
        )
        registry.registerSerializer(
            M2UserLeftChannel::class,
            serializer608
        )
        registry.registerSerializer(
            MeetingRecord::class,
            serializer609
        )
        registry.registerSerializer(
            MembersAddedItemDetails::class,
            serializer610
        )
        registry.registerSerializer(
            MembershipMCExtension::class,
            serializer611
        )
        registry.registerSerializer(
            MessageHitDetails::class,
            serializer612
        )
        registry.registerSerializer(
            MessageInfo::class,
            serializer613
        )
        registry.registerSerializer(
            MessageRecipient::class,
            serializer614
        )
        registry.registerSerializer(
            NavBarMenuItem::class,
            serializer615
        )
        registry.registerSerializer(
            NewMessage::class,
            serializer616
        )
        // serializer617 pairs with deserializer152 under the same nested key Open.Open3, so both
        // halves must name the class through Open for the keys to match.
        registry.registerSerializer(
            Open.Open3::class,
            serializer617
        )
        registry.registerSerializer(
            Open1::class,
            serializer618
        )
        registry.registerSerializer(
            Open2::class,
            serializer619
        )
        registry.registerSerializer(
            OpenRefData::class,
            serializer620
        )
        registry.registerSerializer(
            OrganizationContactsRecord::class,
            serializer621
        )
        registry.registerSerializer(
            OrganizationRecord::class,
            serializer622
        )
        registry.registerSerializer(
            PR_Project::class,
            serializer623
        )
        registry.registerSerializer(
            PR_ProjectActivity::class,
            serializer624
        )
        registry.registerSerializer(
            PR_ProjectComplete::class,
            serializer625
        )
        registry.registerSerializer(
            PersonalDocumentContainerInfo::class,
            serializer626
        )
        registry.registerSerializer(
            PlainParameterRecord::class,
            serializer627
        )
        registry.registerSerializer(
            PollRecord::class,
            serializer628
        )
        registry.registerSerializer(
            PrincipalIn::class,
            serializer629
        )
        registry.registerSerializer(
            PrivateFeed::class,
            serializer630
        )
        registry.registerSerializer(
            ProfileAbsencesRecord::class,
            serializer631
        )
        registry.registerSerializer(
            ProfileContactsRecord::class,
            serializer632
        )
        registry.registerSerializer(
            ProfileDocumentsRootFolderRecord::class,
            serializer633
        )
        registry.registerSerializer(
            ProfileFilter::class,
            serializer634
        )
        registry.registerSerializer(
            ProfileHitDetails::class,
            serializer635
        )
        registry.registerSerializer(
            ProfileHolidays::class,
            serializer636
        )
        registry.registerSerializer(
            ProfileHolidaysRecord::class,
            serializer637
        )
        registry.registerSerializer(
            ProfileLinkPreview::class,
            serializer638
        )
        registry.registerSerializer(
            ProfileLocationsRecord::class,
            serializer639
        )
        registry.registerSerializer(
            ProfileManagersRecord::class,
            serializer640
        )
        registry.registerSerializer(
            ProfileMembershipHistoryRecord::class,
            serializer641
        )
        registry.registerSerializer(
            ProfileMembershipRecord::class,
            serializer642
        )
        registry.registerSerializer(
            ProfileOnboardingRecord::class,
            serializer643
        )
        registry.registerSerializer(
            ProfilePermissionTarget::class,
            serializer644
        )
        registry.registerSerializer(
            ProfileProjectSidebarSettings::class,
            serializer645
        )
        registry.registerSerializer(
            ProfileSensitiveDataRecord::class,
            serializer646
        )
        registry.registerSerializer(
            ProfileSetting::class,
            serializer647
        )
        registry.registerSerializer(
            ProjectCollaboratorsRecord::class,
            serializer648
        )
        registry.registerSerializer(
            ProjectFilter::class,
            serializer649
        )
        registry.registerSerializer(
            ProjectHitDetails::class,
            serializer650
        )
        registry.registerSerializer(
            ProjectMembersRecord::class,
            serializer651
        )
        registry.registerSerializer(
            ProjectPermissionTarget::class,
            serializer652
        )
        registry.registerSerializer(
            ProjectReposRecord::class,
            serializer653
        )
        registry.registerSerializer(
            ProjectSidebarItem::class,
            serializer654
        )
        registry.registerSerializer(
            ProjectTagsRecord::class,
            serializer655
        )
        registry.registerSerializer(
            ProjectTeamMemberRecord::class,
            serializer656
        )
        registry.registerSerializer(
            ProjectTeamRecord::class,
            serializer657
        )
        registry.registerSerializer(
            PublicHoliday::class,
            serializer658
        )
        registry.registerSerializer(
            PublicHolidayCalendarRecord::class,
            serializer659
        )
        registry.registerSerializer(
            PublicHolidayRecord::class,
            serializer660
        )
        registry.registerSerializer(
            PublicHolidayShort::class,
            serializer661
        )
        registry.registerSerializer(
            PublishMessage::class,
            serializer662
        )
        registry.registerSerializer(
            QRCode::class,
            serializer663
        )
        registry.registerSerializer(
            ReactionTypeRecord::class,
            serializer664
        )
        registry.registerSerializer(
            ReactionsGroup::class,
            serializer665
        )
        registry.registerSerializer(
            RepositoryCommitRecord::class,
            serializer666
        )
        registry.registerSerializer(
            SBoolean::class,
            serializer667
        )
        registry.registerSerializer(
            SInt::class,
            serializer668
        )
        registry.registerSerializer(
            SLong::class,
            serializer669
        )
        registry.registerSerializer(
            SM2NotificationType::class,
            serializer670
        )
        registry.registerSerializer(
            SNotificationFilter::class,
            serializer671
        )
        registry.registerSerializer(
            SampleArenaRecord::class,
            serializer672
        )
        registry.registerSerializer(
            SecretParameterRecord::class,
            serializer673
        )
        registry.registerSerializer(
            SerializableDescriptor::class,
            serializer674
        )
        registry.registerSerializer(
            SettingFieldDescription::class,
            serializer675
        )
        // serializer676 pairs with deserializer211. Its value is RegisterSpaceNewsFeedSerializer,
        // the object defined right after this class.
        registry.registerSerializer(
            SpaceNewsFeed::class,
            serializer676
        )
        registry.registerSerializer(
            SpaceNewsFeedChannel::class,
            serializer677
        )
        registry.registerSerializer(
            StarRecord::class,
            serializer678
        )
        registry.registerSerializer(
            Subscription::class,
            serializer679
        )
        registry.registerSerializer(
            SubscriptionDTO::class,
            serializer680
        )
        registry.registerSerializer(
            TD_Language::class,
            serializer681
        )
        registry.registerSerializer(
            TD_Location::class,
            serializer682
        )
        registry.registerSerializer(
            TD_LocationEquipmentType::class,
            serializer683
        )
        registry.registerSerializer(
            TD_LocationEquipmentTypeRecord::class,
            serializer684
        )
        registry.registerSerializer(
            TD_LocationMap::class,
            serializer685
        )
        registry.registerSerializer(
            TD_LocationMapPoint::class,
            serializer686
        )
        registry.registerSerializer(
            TD_MemberProfile::class,
            serializer687
        )
        registry.registerSerializer(
            TD_Membership::class,
            serializer688
        )
        registry.registerSerializer(
            TD_Role::class,
            serializer689
        )
        // serializer690 pairs with deserializer225 for TD_Team, the only TD_ class whose writer is
        // not a RegisterTD… object.
        registry.registerSerializer(
            TD_Team::class,
            serializer690
        )
        registry.registerSerializer(
            TeamAddedItemDetails::class,
            serializer691
        )
        registry.registerSerializer(
            TeamHitDetails::class,
            serializer692
        )
        registry.registerSerializer(
            TeamMembershipsRecord::class,
            serializer693
        )
        registry.registerSerializer(
            TeamPermissionTarget::class,
            serializer694
        )
        registry.registerSerializer(
            TextDocument::class,
            serializer695
        )
        registry.registerSerializer(
            TierEntityUsage::class,
            serializer696
        )
        registry.registerSerializer(
            TierFeatureLimits::class,
            serializer697
        )
        registry.registerSerializer(
            TierPrices::class,
            serializer698
        )
        registry.registerSerializer(
            TodoAnchor::class,
            serializer699
        )
        registry.registerSerializer(
            TodoContent::class,
            serializer700
        )
        registry.registerSerializer(
            TodoItemContent::class,
            serializer701
        )
        registry.registerSerializer(
            TodoItemContentMdText::class,
            serializer702
        )
        registry.registerSerializer(
            TodoItemContentText::class,
            serializer703
        )
        registry.registerSerializer(
            TodoItemRecord::class,
            serializer704
        )
        registry.registerSerializer(
            TodoListRecord::class,
            serializer705
        )
        registry.registerSerializer(
            TodoModification::class,
            serializer706
        )
        registry.registerSerializer(
            UnfurlAttachment::class,
            serializer707
        )
        registry.registerSerializer(
            UnfurlDetailsDateTime::class,
            serializer708
        )
        registry.registerSerializer(
            UnfurlDetailsDateTimeRange::class,
            serializer709
        )
        registry.registerSerializer(
            UnfurlDetailsDraft::class,
            serializer710
        )
        registry.registerSerializer(
            UnfurlDetailsLocation::class,
            serializer711
        )
        registry.registerSerializer(
            UnfurlDetailsMC::class,
            serializer712
        )
        registry.registerSerializer(
            UnfurlDetailsProfile::class,
            serializer713
        )
        registry.registerSerializer(
            UnfurlDetailsRole::class,
            serializer714
        )
        registry.registerSerializer(
            UnfurlDetailsTeam::class,
            serializer715
        )
        registry.registerSerializer(
            VideoAttachment::class,
            serializer716
        )
        registry.registerSerializer(
            VoteGroup::class,
            serializer717
        )
        registry.registerSerializer(
            WebhookRecord::class,
            serializer718
        )
        registry.registerSerializer(
            WithPeopleArena::class,
            serializer719
        )
        // The apps writers start at serializer720 (paired with deserializer255) and run to
        // serializer725. All six are ::jsonify_ references.
        registry.registerSerializer(
            ES_App::class,
            serializer720
        )
        registry.registerSerializer(
            ES_Service::class,
            serializer721
        )
        registry.registerSerializer(
            ES_ServiceDetails::class,
            serializer722
        )
        registry.registerSerializer(
            ES_SshKey::class,
            serializer723
        )
        registry.registerSerializer(
            MarketApplicationRecord::class,
            serializer724
        )
        registry.registerSerializer(
            UnfurlDetailsApplication::class,
            serializer725
        )
        // The auth writers start at serializer726 (paired with deserializer261 for Invitation).
        // The form switches to named adapters at serializer730.
        registry.registerSerializer(
            Invitation::class,
            serializer726
        )
        registry.registerSerializer(
            ThrottledLogin::class,
            serializer727
        )
        registry.registerSerializer(
            AuthModuleUsage::class,
            serializer728
        )
        registry.registerSerializer(
            ES_AuthModule::class,
            serializer729
        )
        registry.registerSerializer(
            ES_AuthModuleSettings::class,
            serializer730
        )
        registry.registerSerializer(
            ES_DefaultProfileLoginDetails::class,
            serializer731
        )
        registry.registerSerializer(
            ES_ExternalPasswordAuthModuleSettings::class,
            serializer732
        )
        registry.registerSerializer(
            ES_FederatedAuthModuleSettings::class,
            serializer733
        )
        registry.registerSerializer(
            ES_HiddenAuthModuleSettings::class,
            serializer734
        )
        registry.registerSerializer(
            ES_OAuth2AuthModuleSettings::class,
            serializer735
        )
        registry.registerSerializer(
            ES_PasswordAuthModuleSettings::class,
            serializer736
        )
        registry.registerSerializer(
            ES_ProfileLogin::class,
            serializer737
        )
        registry.registerSerializer(
            ES_ProfileLoginDetails::class,
            serializer738
        )
        registry.registerSerializer(
            ES_TeamMapping::class,
            serializer739
        )
        registry.registerSerializer(
            ProfileLoginsRecord::class,
            serializer740
        )
        registry.registerSerializer(
            ChannelTypeUnreadStatusRecord::class,
            serializer741
        )
        registry.registerSerializer(
            ChatContactBridgeRecord::class,
            serializer742
        )
        registry.registerSerializer(
            ChatContactFilterByType::class,
            serializer743
        )
        registry.registerSerializer(
            ChatContactRecord::class,
            serializer744
        )
        registry.registerSerializer(
            ChatContactsGroupRecord::class,
            serializer745
        )
        registry.registerSerializer(
            ChatSettingsRecord::class,
            serializer746
        )
        registry.registerSerializer(
            M2ChatGroupUnreadStatusRecord::class,
            serializer747
        )
        registry.registerSerializer(
            M2Draft::class,
            serializer748
        )
        registry.registerSerializer(
            M2UnreadStatus::class,
            serializer749
        )
        // serializer750 pairs with deserializer285 and opens the fields writers. Named adapters
        // run to CustomField at serializer757.
        registry.registerSerializer(
            CFConstraint::class,
            serializer750
        )
        registry.registerSerializer(
            CFEnumValuesModification::class,
            serializer751
        )
        registry.registerSerializer(
            CFFilter::class,
            serializer752
        )
        registry.registerSerializer(
            CFInputValue::class,
            serializer753
        )
        registry.registerSerializer(
            CFTag::class,
            serializer754
        )
        registry.registerSerializer(
            CFType::class,
            serializer755
        )
        registry.registerSerializer(
            CFValue::class,
            serializer756
        )
        registry.registerSerializer(
            CustomField::class,
            serializer757
        )
        registry.registerSerializer(
            CustomFieldsRecord::class,
            serializer758
        )
        registry.registerSerializer(
            BooleanCFFilter::class,
            serializer759
        )
        registry.registerSerializer(
            BooleanCFType::class,
            serializer760
        )
        registry.registerSerializer(
            BooleanCFValue::class,
            serializer761
        )
        registry.registerSerializer(
            DateCFConstraint::class,
            serializer762
        )
        registry.registerSerializer(
            DateCFFilter::class,
            serializer763
        )
        registry.registerSerializer(
            DateCFType::class,
            serializer764
        )
        registry.registerSerializer(
            DateCFValue::class,
            serializer765
        )
        registry.registerSerializer(
            DateTimeCFConstraint::class,
            serializer766
        )
        registry.registerSerializer(
            DateTimeCFFilter::class,
            serializer767
        )
        registry.registerSerializer(
            DateTimeCFType::class,
            serializer768
        )
        registry.registerSerializer(
            DateTimeCFValue::class,
            serializer769
        )
        registry.registerSerializer(
            EnumCFFilter::class,
            serializer770
        )
        registry.registerSerializer(
            EnumCFType::class,
            serializer771
        )
        registry.registerSerializer(
            EnumCFValue::class,
            serializer772
        )
        registry.registerSerializer(
            EnumListCFType::class,
            serializer773
        )
        registry.registerSerializer(
            EnumListCFValue::class,
            serializer774
        )
        registry.registerSerializer(
            IntCFConstraint::class,
            serializer775
        )
        registry.registerSerializer(
            IntCFFilter::class,
            serializer776
        )
        registry.registerSerializer(
            IntCFType::class,
            serializer777
        )
        registry.registerSerializer(
            IntCFValue::class,
            serializer778
        )
        registry.registerSerializer(
            IntListCFType::class,
            serializer779
        )
        registry.registerSerializer(
            IntListCFValue::class,
            serializer780
        )
        registry.registerSerializer(
            OpenEnumCFType::class,
            serializer781
        )
        registry.registerSerializer(
            OpenEnumCFValue::class,
            serializer782
        )
        registry.registerSerializer(
            OpenEnumListCFType::class,
            serializer783
        )
        registry.registerSerializer(
            OpenEnumListCFValue::class,
            serializer784
        )
        registry.registerSerializer(
            PercentageCFConstraint::class,
            serializer785
        )
        registry.registerSerializer(
            PercentageCFFilter::class,
            serializer786
        )
        registry.registerSerializer(
            PercentageCFType::class,
            serializer787
        )
        registry.registerSerializer(
            PercentageCFValue::class,
            serializer788
        )
        registry.registerSerializer(
            ProfileCFFilter::class,
            serializer789
        )
        registry.registerSerializer(
            ProfileCFInputValue::class,
            serializer790
        )
        registry.registerSerializer(
            ProfileCFType::class,
            serializer791
        )
        registry.registerSerializer(
            ProfileCFValue::class,
            serializer792
        )
        registry.registerSerializer(
            ProfileListCFInputValue::class,
            serializer793
        )
        registry.registerSerializer(
            ProfileListCFType::class,
            serializer794
        )
        registry.registerSerializer(
            ProfileListCFValue::class,
            serializer795
        )
        registry.registerSerializer(
            StringCFConstraint::class,
            serializer796
        )
        registry.registerSerializer(
            StringCFFilter::class,
            serializer797
        )
        registry.registerSerializer(
            StringCFType::class,
            serializer798
        )
        registry.registerSerializer(
            StringCFValue::class,
            serializer799
        )
        registry.registerSerializer(
            StringListCFType::class,
            serializer800
        )
        registry.registerSerializer(
            StringListCFValue::class,
            serializer801
        )
        registry.registerSerializer(
            TeamCFFilter::class,
            serializer802
        )
        registry.registerSerializer(
            TeamCFInputValue::class,
            serializer803
        )
        registry.registerSerializer(
            TeamCFType::class,
            serializer804
        )
        registry.registerSerializer(
            TeamCFValue::class,
            serializer805
        )
        registry.registerSerializer(
            UrlCFType::class,
            serializer806
        )
        registry.registerSerializer(
            UrlCFValue::class,
            serializer807
        )
        // serializer808 pairs with deserializer343 and opens the mc writers. Action is the one
        // class here read by a named adapter and written by a ::jsonify_ reference that also
        // starts a run of references.
        registry.registerSerializer(
            Action::class,
            serializer808
        )
        registry.registerSerializer(
            ActionExecutionDataContext::class,
            serializer809
        )
        registry.registerSerializer(
            ActionExecutionDataContextMessage::class,
            serializer810
        )
        registry.registerSerializer(
            ActionResponse::class,
            serializer811
        )
        registry.registerSerializer(
            ApiIcon::class,
            serializer812
        )
        registry.registerSerializer(
            ApplicationError::class,
            serializer813
        )
        registry.registerSerializer(
            ApplicationExecutionResult::class,
            serializer814
        )
        registry.registerSerializer(
            ApplicationMenuDetails::class,
            serializer815
        )
        registry.registerSerializer(
            ApplicationPayload::class,
            serializer816
        )
        registry.registerSerializer(
            ApplicationSuccess::class,
            serializer817
        )
        registry.registerSerializer(
            ApplicationSuccessEmpty::class,
            serializer818
        )
        registry.registerSerializer(
            BaseMenuActionContext::class,
            serializer819
        )
        registry.registerSerializer(
            ChannelAttachmentMenuActionContext::class,
            serializer820
        )
        registry.registerSerializer(
            ChannelMessageMenuActionContext::class,
            serializer821
        )
        registry.registerSerializer(
            ChatMessage::class,
            serializer822
        )
        registry.registerSerializer(
            CommandDetail::class,
            serializer823
        )
        registry.registerSerializer(
            Commands::class,
            serializer824
        )
        registry.registerSerializer(
            ListCommandsPayload::class,
            serializer825
        )
        registry.registerSerializer(
            ListMenuExtensionsPayload::class,
            serializer826
        )
        registry.registerSerializer(
            LocationMenuActionContext::class,
            serializer827
        )
        registry.registerSerializer(
            MCAction::class,
            serializer828
        )
        registry.registerSerializer(
            MCButton::class,
            serializer829
        )
        registry.registerSerializer(
            MCDivider::class,
            serializer830
        )
        registry.registerSerializer(
            MCElement::class,
            serializer831
        )
        registry.registerSerializer(
            MCFields::class,
            serializer832
        )
        registry.registerSerializer(
            MCGroup::class,
            serializer833
        )
        registry.registerSerializer(
            MCIcon::class,
            serializer834
        )
        registry.registerSerializer(
            MCImage::class,
            serializer835
        )
        registry.registerSerializer(
            MCMessage::class,
            serializer836
        )
        registry.registerSerializer(
            MCMessageCommonDetails::class,
            serializer837
        )
        registry.registerSerializer(
            MCOutline::class,
            serializer838
        )
        registry.registerSerializer(
            MCSection::class,
            serializer839
        )
        registry.registerSerializer(
            MCTag::class,
            serializer840
        )
        registry.registerSerializer(
            MCText::class,
            serializer841
        )
        registry.registerSerializer(
            MenuActionContext::class,
            serializer842
        )
        registry.registerSerializer(
            MenuActionPayload::class,
            serializer843
        )
        registry.registerSerializer(
            MenuExtensionDetail::class,
            serializer844
        )
        registry.registerSerializer(
            MenuExtensions::class,
            serializer845
        )
        registry.registerSerializer(
            MessageAccessoryElement::class,
            serializer846
        )
        registry.registerSerializer(
            MessageAction::class,
            serializer847
        )
        registry.registerSerializer(
            MessageActionPayload::class,
            serializer848
        )
        registry.registerSerializer(
            MessageButton::class,
            serializer849
        )
        registry.registerSerializer(
            MessageContext::class,
            serializer850
        )
        registry.registerSerializer(
            MessageControlElement::class,
            serializer851
        )
        registry.registerSerializer(
            MessageControlGroup::class,
            serializer852
        )
        registry.registerSerializer(
            MessageDivider::class,
            serializer853
        )
        registry.registerSerializer(
            MessageElement::class,
            serializer854
        )
        registry.registerSerializer(
            MessageField::class,
            serializer855
        )
        registry.registerSerializer(
            MessageFieldElement::class,
            serializer856
        )
        registry.registerSerializer(
            MessageFields::class,
            serializer857
        )
        registry.registerSerializer(
            MessageIcon::class,
            serializer858
        )
        registry.registerSerializer(
            MessageImage::class,
            serializer859
        )
        registry.registerSerializer(
            MessageOutline::class,
            serializer860
        )
        registry.registerSerializer(
            MessagePayload::class,
            serializer861
        )
        registry.registerSerializer(
            MessageSection::class,
            serializer862
        )
        registry.registerSerializer(
            MessageSectionElement::class,
            serializer863
        )
        registry.registerSerializer(
            MessageTag::class,
            serializer864
        )
        registry.registerSerializer(
            MessageText::class,
            serializer865
        )
        registry.registerSerializer(
            PostMessageAction::class,
            serializer866
        )
        registry.registerSerializer(
            ProjectMenuActionContext::class,
            serializer867
        )
        registry.registerSerializer(
            RepositoryMenuActionContext::class,
            serializer868
        )
        registry.registerSerializer(
            TeamMenuActionContext::class,
            serializer869
        )
        // The packages writers start at serializer870, paired with deserializer405. The fourteen
        // package classes end at serializer883.
        registry.registerSerializer(
            ES_PackageRepositorySettings::class,
            serializer870
        )
        registry.registerSerializer(
            GlobalPackageRepository::class,
            serializer871
        )
        registry.registerSerializer(
            PackageData::class,
            serializer872
        )
        registry.registerSerializer(
            PackageOrigin::class,
            serializer873
        )
        registry.registerSerializer(
            PackageRepository::class,
            serializer874
        )
        registry.registerSerializer(
            PackageRepositoryConnection::class,
            serializer875
        )
        registry.registerSerializer(
            PackageRepositoryStats::class,
            serializer876
        )
        registry.registerSerializer(
            PackageStats::class,
            serializer877
        )
        registry.registerSerializer(
            PackageType::class,
            serializer878
        )
        registry.registerSerializer(
            PackageVersionData::class,
            serializer879
        )
        registry.registerSerializer(
            PackageVersionDetails::class,
            serializer880
        )
        registry.registerSerializer(
            PackageVersionInfo::class,
            serializer881
        )
        registry.registerSerializer(
            PackagesExecutionResult::class,
            serializer882
        )
        registry.registerSerializer(
            ProjectPackageRepository::class,
            serializer883
        )
        // The subscriptions writers start at serializer884, paired with deserializer419, and end
        // at serializer904 for TeamMembershipEvent.
        registry.registerSerializer(
            AbsenceCommonSubscriptionFilter::class,
            serializer884
        )
        registry.registerSerializer(
            AbsenceCommonSubscriptionFilterIn::class,
            serializer885
        )
        registry.registerSerializer(
            AbsenceWebhookEvent::class,
            serializer886
        )
        registry.registerSerializer(
            ApplicationAuthorizationRequestedEvent::class,
            serializer887
        )
        registry.registerSerializer(
            ApplicationAuthorizedWebhookEvent::class,
            serializer888
        )
        registry.registerSerializer(
            ApplicationSshKeyWebhookEvent::class,
            serializer889
        )
        registry.registerSerializer(
            ApplicationWebhookEvent::class,
            serializer890
        )
        registry.registerSerializer(
            ApplicationsSubscriptionFilter::class,
            serializer891
        )
        registry.registerSerializer(
            ApplicationsSubscriptionFilterIn::class,
            serializer892
        )
        registry.registerSerializer(
            GlobalScope::class,
            serializer893
        )
        registry.registerSerializer(
            MemberCommonSubscriptionFilter::class,
            serializer894
        )
        registry.registerSerializer(
            MemberCommonSubscriptionFilterIn::class,
            serializer895
        )
        registry.registerSerializer(
            PersonalSubscriptionEvent::class,
            serializer896
        )
        registry.registerSerializer(
            PersonalSubscriptionSettings::class,
            serializer897
        )
        registry.registerSerializer(
            PersonalSubscriptionSubjectSettings::class,
            serializer898
        )
        registry.registerSerializer(
            PersonalSubscriptionTarget::class,
            serializer899
        )
        registry.registerSerializer(
            ProfileOrganizationEvent::class,
            serializer900
        )
        registry.registerSerializer(
            ProjectCommonSubscriptionFilter::class,
            serializer901
        )
        registry.registerSerializer(
            ProjectCommonSubscriptionFilterIn::class,
            serializer902
        )
        registry.registerSerializer(
            ProjectScope::class,
            serializer903
        )
        registry.registerSerializer(
            TeamMembershipEvent::class,
            serializer904
        )
        registry.registerSerializer(
            SupportProfileDTO::class,
            serializer905
        )
        // The td writers, serializer906 to serializer910, pair with deserializer441 to
        // deserializer445.
        registry.registerSerializer(
            M2MemberJoinsContent::class,
            serializer906
        )
        registry.registerSerializer(
            M2MemberLeavesContent::class,
            serializer907
        )
        registry.registerSerializer(
            M2MembershipCreatedContent::class,
            serializer908
        )
        registry.registerSerializer(
            M2MembershipRequestedContent::class,
            serializer909
        )
        registry.registerSerializer(
            M2MembershipTerminatedContent::class,
            serializer910
        )
        // The push writers, serializer911 to serializer914, pair with deserializer446 to
        // deserializer449.
        registry.registerSerializer(
            PushChatChannelReadPayload::class,
            serializer911
        )
        registry.registerSerializer(
            PushChatMessagePostedPayload::class,
            serializer912
        )
        registry.registerSerializer(
            PushNotificationInfo::class,
            serializer913
        )
        registry.registerSerializer(
            PushNotificationPayload::class,
            serializer914
        )
        // The circlet.common writers, serializer915 to serializer917, pair with deserializer450 to
        // deserializer452.
        registry.registerSerializer(
            MessagesGoToContext::class,
            serializer915
        )
        registry.registerSerializer(
            ProjectGoToContext::class,
            serializer916
        )
        registry.registerSerializer(
            TopLevelGotoContext::class,
            serializer917
        )
        // serializer918 pairs with deserializer453 for ADateObsolete. The three ExtendedType…
        // writers follow as 919 to 921.
        registry.registerSerializer(
            ADateObsolete::class,
            serializer918
        )
        registry.registerSerializer(
            ExtendedType::class,
            serializer919
        )
        registry.registerSerializer(
            ExtendedTypeKey::class,
            serializer920
        )
        registry.registerSerializer(
            ExtendedTypeScope::class,
            serializer921
        )
        // The HA_ writers, serializer922 to serializer930, pair with the Ha…Deserializer readers
        // 457 to 465.
        registry.registerSerializer(
            HA_Dto::class,
            serializer922
        )
        registry.registerSerializer(
            HA_Enum::class,
            serializer923
        )
        registry.registerSerializer(
            HA_NestedResourcesRecord::class,
            serializer924
        )
        registry.registerSerializer(
            HA_PathSegment::class,
            serializer925
        )
        registry.registerSerializer(
            HA_RequestSnapshot::class,
            serializer926
        )
        registry.registerSerializer(
            HA_Resource::class,
            serializer927
        )
        registry.registerSerializer(
            HA_Type::class,
            serializer928
        )
        registry.registerSerializer(
            HA_UrlParameter::class,
            serializer929
        )
        // The last of the 930 calls. Any class added at the end of the reader half needs its
        // registerSerializer call after this one so the two halves keep one order.
        registry.registerSerializer(
            HA_UrlParameterOption::class,
            serializer930
        )
    }

    // The deserializerN and serializerN that registerDeserializers names: the adapter object of that
    // class where one is written, else a reference to the parse_ or jsonify_ function of
    // the class.
    private val deserializer1 = ::parse_ASkinTone
    private val deserializer2 = ::parse_AbsenceReasonRecord
    private val deserializer3 = ::parse_AbsenceRecord
    private val deserializer4 = ::parse_AllChannelsListEntry
    /**
     * This is the first named reader. AllReactionsToItemRecordDeserializer is used by name with no
     * constructor call, so it must resolve to a value that already exists, and the field holds
     * that value as is. The ::parse_ fields instead create a function reference object each time
     * an ApiClassesDeserializer is built.
     */
    private val deserializer5 = AllReactionsToItemRecordDeserializer
    private val deserializer6 = ArticleChannelRecordDeserializer
    /**
     * The ::parse_ references resume here. Each bare reference names exactly one top-level
     * function, so adding an overload of, say, parse_ArticleChannelType would make the reference
     * ambiguous and stop this line compiling unless the field were given an explicit function
     * type.
     */
    private val deserializer7 = ::parse_ArticleChannelType
    private val deserializer8 = ::parse_ArticleContentRecord
    private val deserializer9 = ::parse_ArticleDetailsRecord
    private val deserializer10 = ::parse_ArticleEditAccessRecord
    private val deserializer11 = ::parse_ArticleMarkdownImage
    private val deserializer12 = ::parse_ArticlePreviewRecord
    private val deserializer13 = ::parse_ArticleReactions
    private val deserializer14 = ::parse_ArticleRecord
    private val deserializer15 = ::parse_AttachmentInfo
    private val deserializer16 = ::parse_BillingFeed
    private val deserializer17 = ::parse_BillingFeedChannel
    private val deserializer18 = ::parse_CApplicationPrincipalDetails
    private val deserializer19 = ::parse_CBuiltInServicePrincipalDetails
    private val deserializer20 = ::parse_CPrincipal
    private val deserializer21 = ::parse_CUserPrincipalDetails
    private val deserializer22 = ::parse_CUserWithEmailPrincipalDetails
    private val deserializer23 = ::parse_CalendarEventOccurrence
    private val deserializer24 = ::parse_CalendarEventRef
    private val deserializer25 = ::parse_CertainReactionToItemRecord
    private val deserializer26 = ::parse_ChannelFilter
    private val deserializer27 = ::parse_ChannelInfoAttachment
    private val deserializer28 = ::parse_ChannelItemRecord
    private val deserializer29 = ::parse_ChannelItemSnapshot
    private val deserializer30 = ::parse_ChannelPinnedMessages
    private val deserializer31 = ::parse_ChannelPreferences
    private val deserializer32 = ::parse_ChannelPreferences2
    private val deserializer33 = ::parse_ChannelSpecificDefaults
    /**
     * ChannelSubscribersCounter's reader is a named adapter, while its writer, serializer499
     * below, is ::jsonify_ChannelSubscribersCounter. The next field reverses this for
     * ChannelSubscribersCounter2.
     */
    private val deserializer34 = ChannelSubscribersCounterDeserializer
    private val deserializer35 = ::parse_ChannelSubscribersCounter2
    private val deserializer36 = ::parse_ChannelType
    private val deserializer37 = ::parse_ChannelTypeA2P
    private val deserializer38 = ::parse_ChannelTypeCodeDiscussion
    private val deserializer39 = ::parse_ChannelTypeCodeReview
    private val deserializer40 = ::parse_ChannelTypeConversation
    private val deserializer41 = ::parse_ChannelTypeLocation
    private val deserializer42 = ::parse_ChannelTypeMention
    private val deserializer43 = ::parse_ChannelTypeNamedPrivate
    private val deserializer44 = ::parse_ChannelTypeObsolete
    private val deserializer45 = ::parse_ChannelTypeP2P
    /**
     * deserializer46 and deserializer47 hold named readers inside a run of ::parse_ references.
     * registerDeserializers reads these fields rather than the adapter names, so renaming an
     * adapter means editing only its field here.
     */
    private val deserializer46 = ChannelTypePublicFeedDeserializer
    private val deserializer47 = ChannelTypeReviewDiscussionDeserializer
    private val deserializer48 = ::parse_ChannelTypeShared
    private val deserializer49 = ::parse_ChannelTypeTeam
    private val deserializer50 = ChannelTypeThreadDeserializer
    private val deserializer51 = ChatChannelDeserializer
    private val deserializer52 = ::parse_ChatHistoryRange
    private val deserializer53 = ::parse_ChatLimitUpdate
    private val deserializer54 = ::parse_ChatMessageReactions
    private val deserializer55 = ::parse_ChatModification
    private val deserializer56 = ::parse_ContactDetailsResponse
    private val deserializer57 = ::parse_ContactGroup
    private val deserializer58 = ::parse_ContactGroupByType
    private val deserializer59 = ::parse_CustomEmojiInfo
    private val deserializer60 = CustomEmojiVersionRecordDeserializer
    private val deserializer61 = ::parse_CustomGenericSubscriptionIn
    private val deserializer62 = ::parse_DefaultContactGroup
    private val deserializer63 = ::parse_DeleteMessage
    private val deserializer64 = ::parse_DeletedAttachment
    private val deserializer65 = ::parse_DocumentChange
    private val deserializer66 = ::parse_DocumentChangeBaseline
    private val deserializer67 = DocumentChangesBatchDeserializer
    /**
     * This is a direct reference to parse_DocumentFolderMoveItem. ParseDocumentFolderMoveItem
     * wraps the same function, taking a JsonElement and a CallContext and returning a
     * DocumentFolderMoveItem, so the reference has that same shape.
     */
    private val deserializer68 = ::parse_DocumentFolderMoveItem
    private val deserializer69 = ::parse_DocumentFolderRecord
    private val deserializer70 = ::parse_DocumentMetaChangeDetails
    private val deserializer71 = DraftPublicationDetailsDeserializer
    private val deserializer72 = ::parse_EditMessage
    private val deserializer73 = ::parse_EmojiReactionRecord
    private val deserializer74 = ::parse_EmojiSearchMatchData
    private val deserializer75 = ::parse_EventSubjectInfoDTO
    private val deserializer76 = ::parse_EventTypeInfoDTO
    private val deserializer77 = ::parse_EventTypeParameterInfoDTO
    private val deserializer78 = ::parse_EventTypeParametersInfoDTO
    private val deserializer79 = ::parse_ExactEntityFilterBuilder
    private val deserializer80 = ::parse_ExternalCalendarStateRecord
    private val deserializer81 = ::parse_ExternalEntityInfoRecord
    private val deserializer82 = ::parse_FileAttachment
    /**
     * deserializer83 to deserializer85 are three named readers in a row, then deserializer86 is a
     * reference again. The form changes from one field to the next and is not tied to position in
     * the list.
     */
    private val deserializer83 = FrequentlyUsedEmojisRecordDeserializer
    private val deserializer84 = GlobalPermissionTargetDeserializer
    private val deserializer85 = GoToEverythingChannelDataDeserializer
    private val deserializer86 = ::parse_GoToEverythingChannelReaderData
    private val deserializer87 = GoToEverythingContactDataDeserializer
    private val deserializer88 = GoToEverythingItemMessageDetailsDeserializer
    private val deserializer89 = ::parse_GoToEverythingItemProjectDetails
    private val deserializer90 = ::parse_GoToEverythingProfileData
    private val deserializer91 = GoToEverythingSpaceNewsChannelDeserializer
    private val deserializer92 = GoToEverythingTeamDataDeserializer
    private val deserializer93 = ::parse_GoToProfileEmailData
    private val deserializer94 = ::parse_HistoryContactGroup
    private val deserializer95 = ::parse_HolidaysEvent
    private val deserializer96 = ::parse_ImageAttachment
    private val deserializer97 = ::parse_ImageAttachmentMeta
    private val deserializer98 = ::parse_ImageAttachmentVariant
    private val deserializer99 = ::parse_ImageAttachmentVariantsMeta
    private val deserializer100 = ::parse_Implementation
    private val deserializer101 = ::parse_ImportSource
    private val deserializer102 = ::parse_ImportTransactionRecord
    private val deserializer103 = ::parse_InaccessibleContainerInfo
    private val deserializer104 = ::parse_KMetaMod
    private val deserializer105 = ::parse_LoadAutoResponse
    private val deserializer106 = ::parse_M2AbsenceItemApproveDeletedContent
    private val deserializer107 = ::parse_M2AbsenceItemApprovedContent
    private val deserializer108 = ::parse_M2AbsenceItemContent
    private val deserializer109 = ::parse_M2AbsenceItemDeletedContent
    private val deserializer110 = ::parse_M2AbsenceItemUpdatedContent
    private val deserializer111 = ::parse_M2ChannelArchivedItemDetails
    private val deserializer112 = ::parse_M2ChannelContactObsolete
    private val deserializer113 = ::parse_M2ChannelContactQuickInfoDefault
    private val deserializer114 = ::parse_M2ChannelContactThread
    private val deserializer115 = ::parse_M2ChannelContentApplication
    private val deserializer116 = ::parse_M2ChannelContentArticle
    private val deserializer117 = ::parse_M2ChannelContentLocation
    private val deserializer118 = ::parse_M2ChannelContentMember
    private val deserializer119 = ::parse_M2ChannelContentMembership
    private val deserializer120 = ::parse_M2ChannelContentMention
    private val deserializer121 = ::parse_M2ChannelContentNamedPrivateChannel
    private val deserializer122 = ::parse_M2ChannelContentRecord
    private val deserializer123 = ::parse_M2ChannelContentTeam
    private val deserializer124 = ::parse_M2ChannelContentThread
    private val deserializer125 = ::parse_M2ChannelCreatedItemDetails
    private val deserializer126 = ::parse_M2ChannelFeedIntroItemDetails
    private val deserializer127 = ::parse_M2ChannelRecord
    private val deserializer128 = ::parse_M2ChannelRestoredItemDetails
    private val deserializer129 = ::parse_M2ChatReader
    private val deserializer130 = ::parse_M2DraftEditorAddedItemContent
    private val deserializer131 = ::parse_M2DraftEditorTeamAddedItemContent
    private val deserializer132 = ::parse_M2ExternalStatusFailureItemContent
    private val deserializer133 = ::parse_M2ExternalStatusSucceedItemContent
    private val deserializer134 = ::parse_M2MaintenanceActionContent
    private val deserializer135 = ::parse_M2PollContent
    private val deserializer136 = ::parse_M2PrivateChannelRecord
    private val deserializer137 = ::parse_M2PrivateConversationChannelContent
    private val deserializer138 = ::parse_M2PublicChannelRecord
    private val deserializer139 = ::parse_M2SharedChannelContent
    private val deserializer140 = ::parse_M2TaskExecutionFailureItemContent
    private val deserializer141 = ::parse_M2TaskExecutionSucceedItemContent
    private val deserializer142 = ::parse_M2TextItemContent
    private val deserializer143 = ::parse_M2UserLeftChannel
    private val deserializer144 = ::parse_MeetingRecord
    private val deserializer145 = ::parse_MembersAddedItemDetails
    private val deserializer146 = ::parse_MembershipMCExtension
    private val deserializer147 = ::parse_MessageHitDetails
    private val deserializer148 = ::parse_MessageInfo
    private val deserializer149 = ::parse_MessageRecipient
    private val deserializer150 = ::parse_NavBarMenuItem
    private val deserializer151 = ::parse_NewMessage
    /**
     * The field is named after parse_Open3, but it is registered under the nested key Open.Open3;
     * the function name carries no outer-class prefix.
     */
    private val deserializer152 = ::parse_Open3
    private val deserializer153 = ::parse_Open1
    private val deserializer154 = ::parse_Open2
    private val deserializer155 = ::parse_OpenRefData
    private val deserializer156 = ::parse_OrganizationContactsRecord
    private val deserializer157 = ::parse_OrganizationRecord
    private val deserializer158 = ::parse_PR_Project
    private val deserializer159 = ::parse_PR_ProjectActivity
    private val deserializer160 = ::parse_PR_ProjectComplete
    private val deserializer161 = ::parse_PersonalDocumentContainerInfo
    private val deserializer162 = ::parse_PlainParameterRecord
    private val deserializer163 = ::parse_PollRecord
    private val deserializer164 = ::parse_PrincipalIn
    private val deserializer165 = ::parse_PrivateFeed
    private val deserializer166 = ::parse_ProfileAbsencesRecord
    private val deserializer167 = ::parse_ProfileContactsRecord
    private val deserializer168 = ::parse_ProfileDocumentsRootFolderRecord
    private val deserializer169 = ::parse_ProfileFilter
    private val deserializer170 = ::parse_ProfileHitDetails
    private val deserializer171 = ::parse_ProfileHolidays
    private val deserializer172 = ::parse_ProfileHolidaysRecord
    private val deserializer173 = ::parse_ProfileLinkPreview
    private val deserializer174 = ::parse_ProfileLocationsRecord
    private val deserializer175 = ::parse_ProfileManagersRecord
    private val deserializer176 = ::parse_ProfileMembershipHistoryRecord
    private val deserializer177 = ::parse_ProfileMembershipRecord
    private val deserializer178 = ::parse_ProfileOnboardingRecord
    private val deserializer179 = ::parse_ProfilePermissionTarget
    private val deserializer180 = ::parse_ProfileProjectSidebarSettings
    private val deserializer181 = ::parse_ProfileSensitiveDataRecord
    private val deserializer182 = ::parse_ProfileSetting
    private val deserializer183 = ::parse_ProjectCollaboratorsRecord
    private val deserializer184 = ::parse_ProjectFilter
    private val deserializer185 = ::parse_ProjectHitDetails
    private val deserializer186 = ::parse_ProjectMembersRecord
    private val deserializer187 = ::parse_ProjectPermissionTarget
    private val deserializer188 = ::parse_ProjectReposRecord
    private val deserializer189 = ::parse_ProjectSidebarItem
    private val deserializer190 = ::parse_ProjectTagsRecord
    private val deserializer191 = ::parse_ProjectTeamMemberRecord
    private val deserializer192 = ::parse_ProjectTeamRecord
    private val deserializer193 = ::parse_PublicHoliday
    private val deserializer194 = ::parse_PublicHolidayCalendarRecord
    private val deserializer195 = ::parse_PublicHolidayRecord
    private val deserializer196 = ::parse_PublicHolidayShort
    private val deserializer197 = ::parse_PublishMessage
    private val deserializer198 = ::parse_QRCode
    private val deserializer199 = ::parse_ReactionTypeRecord
    private val deserializer200 = ::parse_ReactionsGroup
    private val deserializer201 = ::parse_RepositoryCommitRecord
    private val deserializer202 = ::parse_SBoolean
    private val deserializer203 = ::parse_SInt
    private val deserializer204 = ::parse_SLong
    private val deserializer205 = ::parse_SM2NotificationType
    private val deserializer206 = ::parse_SNotificationFilter
    private val deserializer207 = ::parse_SampleArenaRecord
    private val deserializer208 = ::parse_SecretParameterRecord
    private val deserializer209 = ::parse_SerializableDescriptor
    private val deserializer210 = ::parse_SettingFieldDescription
    private val deserializer211 = ::parse_SpaceNewsFeed
    private val deserializer212 = ::parse_SpaceNewsFeedChannel
    private val deserializer213 = ::parse_StarRecord
    private val deserializer214 = ::parse_Subscription
    private val deserializer215 = ::parse_SubscriptionDTO
    private val deserializer216 = ::parse_TD_Language
    private val deserializer217 = ::parse_TD_Location
    private val deserializer218 = ::parse_TD_LocationEquipmentType
    private val deserializer219 = ::parse_TD_LocationEquipmentTypeRecord
    private val deserializer220 = ::parse_TD_LocationMap
    private val deserializer221 = ::parse_TD_LocationMapPoint
    private val deserializer222 = ::parse_TD_MemberProfile
    private val deserializer223 = ::parse_TD_Membership
    private val deserializer224 = ::parse_TD_Role
    private val deserializer225 = ::parse_TD_Team
    private val deserializer226 = ::parse_TeamAddedItemDetails
    private val deserializer227 = ::parse_TeamHitDetails
    private val deserializer228 = ::parse_TeamMembershipsRecord
    private val deserializer229 = ::parse_TeamPermissionTarget
    private val deserializer230 = ::parse_TextDocument
    private val deserializer231 = ::parse_TierEntityUsage
    private val deserializer232 = ::parse_TierFeatureLimits
    private val deserializer233 = ::parse_TierPrices
    private val deserializer234 = ::parse_TodoAnchor
    private val deserializer235 = ::parse_TodoContent
    private val deserializer236 = ::parse_TodoItemContent
    private val deserializer237 = ::parse_TodoItemContentMdText
    private val deserializer238 = ::parse_TodoItemContentText
    private val deserializer239 = ::parse_TodoItemRecord
    private val deserializer240 = ::parse_TodoListRecord
    private val deserializer241 = ::parse_TodoModification
    private val deserializer242 = ::parse_UnfurlAttachment
    private val deserializer243 = ::parse_UnfurlDetailsDateTime
    private val deserializer244 = ::parse_UnfurlDetailsDateTimeRange
    private val deserializer245 = ::parse_UnfurlDetailsDraft
    private val deserializer246 = ::parse_UnfurlDetailsLocation
    private val deserializer247 = ::parse_UnfurlDetailsMC
    private val deserializer248 = ::parse_UnfurlDetailsProfile
    private val deserializer249 = ::parse_UnfurlDetailsRole
    private val deserializer250 = ::parse_UnfurlDetailsTeam
    private val deserializer251 = ::parse_VideoAttachment
    private val deserializer252 = ::parse_VoteGroup
    private val deserializer253 = ::parse_WebhookRecord
    private val deserializer254 = ::parse_WithPeopleArena
    private val deserializer255 = ::parse_ES_App
    private val deserializer256 = ::parse_ES_Service
    private val deserializer257 = ::parse_ES_ServiceDetails
    private val deserializer258 = ::parse_ES_SshKey
    private val deserializer259 = ::parse_MarketApplicationRecord
    private val deserializer260 = ::parse_UnfurlDetailsApplication
    private val deserializer261 = ::parse_Invitation
    private val deserializer262 = ::parse_ThrottledLogin
    private val deserializer263 = ::parse_AuthModuleUsage
    private val deserializer264 = ::parse_ES_AuthModule
    private val deserializer265 = ::parse_ES_AuthModuleSettings
    private val deserializer266 = ::parse_ES_DefaultProfileLoginDetails
    private val deserializer267 = ::parse_ES_ExternalPasswordAuthModuleSettings
    private val deserializer268 = ::parse_ES_FederatedAuthModuleSettings
    private val deserializer269 = ::parse_ES_HiddenAuthModuleSettings
    private val deserializer270 = ::parse_ES_OAuth2AuthModuleSettings
    private val deserializer271 = ::parse_ES_PasswordAuthModuleSettings
    private val deserializer272 = ::parse_ES_ProfileLogin
    private val deserializer273 = ::parse_ES_ProfileLoginDetails
    private val deserializer274 = ::parse_ES_TeamMapping
    private val deserializer275 = ::parse_ProfileLoginsRecord
    private val deserializer276 = ::parse_ChannelTypeUnreadStatusRecord
    private val deserializer277 = ::parse_ChatContactBridgeRecord
    private val deserializer278 = ::parse_ChatContactFilterByType
    private val deserializer279 = ::parse_ChatContactRecord
    private val deserializer280 = ::parse_ChatContactsGroupRecord
    private val deserializer281 = ::parse_ChatSettingsRecord
    private val deserializer282 = ::parse_M2ChatGroupUnreadStatusRecord
    private val deserializer283 = ::parse_M2Draft
    private val deserializer284 = ::parse_M2UnreadStatus
    private val deserializer285 = ::parse_CFConstraint
    private val deserializer286 = ::parse_CFEnumValuesModification
    private val deserializer287 = ::parse_CFFilter
    private val deserializer288 = ::parse_CFInputValue
    private val deserializer289 = ::parse_CFTag
    private val deserializer290 = ::parse_CFType
    private val deserializer291 = ::parse_CFValue
    private val deserializer292 = ::parse_CustomField
    private val deserializer293 = ::parse_CustomFieldsRecord
    private val deserializer294 = ::parse_BooleanCFFilter
    private val deserializer295 = ::parse_BooleanCFType
    private val deserializer296 = ::parse_BooleanCFValue
    private val deserializer297 = ::parse_DateCFConstraint
    private val deserializer298 = ::parse_DateCFFilter
    private val deserializer299 = ::parse_DateCFType
    private val deserializer300 = ::parse_DateCFValue
    private val deserializer301 = ::parse_DateTimeCFConstraint
    private val deserializer302 = ::parse_DateTimeCFFilter
    private val deserializer303 = ::parse_DateTimeCFType
    private val deserializer304 = ::parse_DateTimeCFValue
    private val deserializer305 = ::parse_EnumCFFilter
    private val deserializer306 = ::parse_EnumCFType
    private val deserializer307 = ::parse_EnumCFValue
    private val deserializer308 = ::parse_EnumListCFType
    private val deserializer309 = ::parse_EnumListCFValue
    private val deserializer310 = ::parse_IntCFConstraint
    private val deserializer311 = ::parse_IntCFFilter
    private val deserializer312 = ::parse_IntCFType
    private val deserializer313 = ::parse_IntCFValue
    private val deserializer314 = ::parse_IntListCFType
    private val deserializer315 = ::parse_IntListCFValue
    private val deserializer316 = ::parse_OpenEnumCFType
    private val deserializer317 = ::parse_OpenEnumCFValue
    private val deserializer318 = ::parse_OpenEnumListCFType
    private val deserializer319 = ::parse_OpenEnumListCFValue
    private val deserializer320 = ::parse_PercentageCFConstraint
    private val deserializer321 = ::parse_PercentageCFFilter
    private val deserializer322 = ::parse_PercentageCFType
    private val deserializer323 = ::parse_PercentageCFValue
    private val deserializer324 = ::parse_ProfileCFFilter
    private val deserializer325 = ::parse_ProfileCFInputValue
    private val deserializer326 = ::parse_ProfileCFType
    private val deserializer327 = ::parse_ProfileCFValue
    private val deserializer328 = ::parse_ProfileListCFInputValue
    private val deserializer329 = ::parse_ProfileListCFType
    private val deserializer330 = ::parse_ProfileListCFValue
    /**
     * deserializer331 to deserializer349 are nineteen named readers in a row, from
     * StringCFConstraintDeserializer to ApplicationExecutionResultDeserializer. The run spans the
     * end of the fields.type keys and the start of the mc keys.
     */
    private val deserializer331 = StringCFConstraintDeserializer
    private val deserializer332 = StringCFFilterDeserializer
    private val deserializer333 = StringCFTypeDeserializer
    private val deserializer334 = StringCFValueDeserializer
    private val deserializer335 = StringListCFTypeDeserializer
    private val deserializer336 = StringListCFValueDeserializer
    private val deserializer337 = TeamCFFilterDeserializer
    private val deserializer338 = TeamCFInputValueDeserializer
    private val deserializer339 = TeamCFTypeDeserializer
    private val deserializer340 = TeamCFValueDeserializer
    private val deserializer341 = UrlCFTypeDeserializer
    private val deserializer342 = UrlCFValueDeserializer
    private val deserializer343 = ActionDeserializer
    private val deserializer344 = ActionExecutionDataContextDeserializer
    private val deserializer345 = ActionExecutionDataContextMessageDeserializer
    private val deserializer346 = ActionResponseDeserializer
    private val deserializer347 = ApiIconDeserializer
    private val deserializer348 = ApplicationErrorDeserializer
    private val deserializer349 = ApplicationExecutionResultDeserializer
    /**
     * From ApplicationMenuDetails, the readers are ::parse_ references again up to
     * deserializer456. The last nine, deserializer457 to deserializer465, are the Ha… named
     * values.
     */
    private val deserializer350 = ::parse_ApplicationMenuDetails
    private val deserializer351 = ::parse_ApplicationPayload
    private val deserializer352 = ::parse_ApplicationSuccess
    private val deserializer353 = ::parse_ApplicationSuccessEmpty
    private val deserializer354 = ::parse_BaseMenuActionContext
    private val deserializer355 = ::parse_ChannelAttachmentMenuActionContext
    private val deserializer356 = ::parse_ChannelMessageMenuActionContext
    private val deserializer357 = ::parse_ChatMessage
    private val deserializer358 = ::parse_CommandDetail
    private val deserializer359 = ::parse_Commands
    private val deserializer360 = ::parse_ListCommandsPayload
    private val deserializer361 = ::parse_ListMenuExtensionsPayload
    private val deserializer362 = ::parse_LocationMenuActionContext
    private val deserializer363 = ::parse_MCAction
    private val deserializer364 = ::parse_MCButton
    private val deserializer365 = ::parse_MCDivider
    private val deserializer366 = ::parse_MCElement
    private val deserializer367 = ::parse_MCFields
    private val deserializer368 = ::parse_MCGroup
    private val deserializer369 = ::parse_MCIcon
    private val deserializer370 = ::parse_MCImage
    private val deserializer371 = ::parse_MCMessage
    private val deserializer372 = ::parse_MCMessageCommonDetails
    private val deserializer373 = ::parse_MCOutline
    private val deserializer374 = ::parse_MCSection
    private val deserializer375 = ::parse_MCTag
    private val deserializer376 = ::parse_MCText
    private val deserializer377 = ::parse_MenuActionContext
    private val deserializer378 = ::parse_MenuActionPayload
    private val deserializer379 = ::parse_MenuExtensionDetail
    private val deserializer380 = ::parse_MenuExtensions
    private val deserializer381 = ::parse_MessageAccessoryElement
    private val deserializer382 = ::parse_MessageAction
    private val deserializer383 = ::parse_MessageActionPayload
    private val deserializer384 = ::parse_MessageButton
    private val deserializer385 = ::parse_MessageContext
    private val deserializer386 = ::parse_MessageControlElement
    private val deserializer387 = ::parse_MessageControlGroup
    private val deserializer388 = ::parse_MessageDivider
    private val deserializer389 = ::parse_MessageElement
    private val deserializer390 = ::parse_MessageField
    private val deserializer391 = ::parse_MessageFieldElement
    private val deserializer392 = ::parse_MessageFields
    private val deserializer393 = ::parse_MessageIcon
    private val deserializer394 = ::parse_MessageImage
    private val deserializer395 = ::parse_MessageOutline
    private val deserializer396 = ::parse_MessagePayload
    private val deserializer397 = ::parse_MessageSection
    private val deserializer398 = ::parse_MessageSectionElement
    private val deserializer399 = ::parse_MessageTag
    private val deserializer400 = ::parse_MessageText
    private val deserializer401 = ::parse_PostMessageAction
    private val deserializer402 = ::parse_ProjectMenuActionContext
    private val deserializer403 = ::parse_RepositoryMenuActionContext
    private val deserializer404 = ::parse_TeamMenuActionContext
    private val deserializer405 = ::parse_ES_PackageRepositorySettings
    private val deserializer406 = ::parse_GlobalPackageRepository
    private val deserializer407 = ::parse_PackageData
    private val deserializer408 = ::parse_PackageOrigin
    private val deserializer409 = ::parse_PackageRepository
    private val deserializer410 = ::parse_PackageRepositoryConnection
    private val deserializer411 = ::parse_PackageRepositoryStats
    private val deserializer412 = ::parse_PackageStats
    private val deserializer413 = ::parse_PackageType
    private val deserializer414 = ::parse_PackageVersionData
    private val deserializer415 = ::parse_PackageVersionDetails
    private val deserializer416 = ::parse_PackageVersionInfo
    private val deserializer417 = ::parse_PackagesExecutionResult
    private val deserializer418 = ::parse_ProjectPackageRepository
    private val deserializer419 = ::parse_AbsenceCommonSubscriptionFilter
    private val deserializer420 = ::parse_AbsenceCommonSubscriptionFilterIn
    private val deserializer421 = ::parse_AbsenceWebhookEvent
    private val deserializer422 = ::parse_ApplicationAuthorizationRequestedEvent
    private val deserializer423 = ::parse_ApplicationAuthorizedWebhookEvent
    private val deserializer424 = ::parse_ApplicationSshKeyWebhookEvent
    private val deserializer425 = ::parse_ApplicationWebhookEvent
    private val deserializer426 = ::parse_ApplicationsSubscriptionFilter
    private val deserializer427 = ::parse_ApplicationsSubscriptionFilterIn
    private val deserializer428 = ::parse_GlobalScope
    private val deserializer429 = ::parse_MemberCommonSubscriptionFilter
    private val deserializer430 = ::parse_MemberCommonSubscriptionFilterIn
    private val deserializer431 = ::parse_PersonalSubscriptionEvent
    private val deserializer432 = ::parse_PersonalSubscriptionSettings
    private val deserializer433 = ::parse_PersonalSubscriptionSubjectSettings
    private val deserializer434 = ::parse_PersonalSubscriptionTarget
    private val deserializer435 = ::parse_ProfileOrganizationEvent
    private val deserializer436 = ::parse_ProjectCommonSubscriptionFilter
    private val deserializer437 = ::parse_ProjectCommonSubscriptionFilterIn
    private val deserializer438 = ::parse_ProjectScope
    private val deserializer439 = ::parse_TeamMembershipEvent
    private val deserializer440 = ::parse_SupportProfileDTO
    private val deserializer441 = ::parse_M2MemberJoinsContent
    private val deserializer442 = ::parse_M2MemberLeavesContent
    private val deserializer443 = ::parse_M2MembershipCreatedContent
    private val deserializer444 = ::parse_M2MembershipRequestedContent
    private val deserializer445 = ::parse_M2MembershipTerminatedContent
    private val deserializer446 = ::parse_PushChatChannelReadPayload
    private val deserializer447 = ::parse_PushChatMessagePostedPayload
    private val deserializer448 = ::parse_PushNotificationInfo
    private val deserializer449 = ::parse_PushNotificationPayload
    private val deserializer450 = ::parse_MessagesGoToContext
    private val deserializer451 = ::parse_ProjectGoToContext
    private val deserializer452 = ::parse_TopLevelGotoContext
    private val deserializer453 = ::parse_ADateObsolete
    private val deserializer454 = ::parse_ExtendedType
    private val deserializer455 = ::parse_ExtendedTypeKey
    private val deserializer456 = ::parse_ExtendedTypeScope
    /**
     * HaDtoDeserializer to HaUrlParameterOptionDeserializer spell HA_ as Ha without the
     * underscore, while the keys in registerDeserializers keep the HA_ spelling.
     */
    private val deserializer457 = HaDtoDeserializer
    private val deserializer458 = HaEnumDeserializer
    private val deserializer459 = HaNestedResourcesRecordDeserializer
    private val deserializer460 = HaPathSegmentDeserializer
    private val deserializer461 = HaRequestSnapshotDeserializer
    private val deserializer462 = HaResourceDeserializer
    private val deserializer463 = HaTypeDeserializer
    private val deserializer464 = HaUrlParameterDeserializer
    private val deserializer465 = HaUrlParameterOptionDeserializer
    /**
     * The writers start here. serializer466 belongs to the same class as deserializer1 but is
     * passed to registerSerializer, not register. The first twenty writers, through serializer485,
     * are named adapters.
     */
    private val serializer466 = ASkinToneSerializer
    private val serializer467 = AbsenceReasonRecordSerializer
    private val serializer468 = AbsenceRecordSerializer
    private val serializer469 = AllChannelsListEntrySerializer
    private val serializer470 = AllReactionsToItemRecordSerializer
    private val serializer471 = ArticleChannelRecordSerializer
    private val serializer472 = ArticleChannelTypeSerializer
    private val serializer473 = ArticleContentRecordSerializer
    private val serializer474 = ArticleDetailsRecordSerializer
    private val serializer475 = ArticleEditAccessRecordSerializer
    private val serializer476 = ArticleMarkdownImageSerializer
    private val serializer477 = ArticlePreviewRecordSerializer
    private val serializer478 = ArticleReactionsSerializer
    private val serializer479 = ArticleRecordSerializer
    private val serializer480 = AttachmentInfoSerializer
    private val serializer481 = BillingFeedSerializer
    private val serializer482 = BillingFeedChannelSerializer
    private val serializer483 = CApplicationPrincipalDetailsSerializer
    private val serializer484 = CBuiltInServicePrincipalDetailsSerializer
    private val serializer485 = CPrincipalSerializer
    /**
     * These are the first ::jsonify_ references among the writers, running to serializer499. A
     * jsonify_ function used as a writer takes the value, a JsonBuilderContext and the registry;
     * the Register…Serializer objects call jsonify_ functions with exactly those three arguments.
     */
    private val serializer486 = ::jsonify_CUserPrincipalDetails
    private val serializer487 = ::jsonify_CUserWithEmailPrincipalDetails
    private val serializer488 = ::jsonify_CalendarEventOccurrence
    private val serializer489 = ::jsonify_CalendarEventRef
    private val serializer490 = ::jsonify_CertainReactionToItemRecord
    private val serializer491 = ::jsonify_ChannelFilter
    private val serializer492 = ::jsonify_ChannelInfoAttachment
    private val serializer493 = ::jsonify_ChannelItemRecord
    private val serializer494 = ::jsonify_ChannelItemSnapshot
    private val serializer495 = ::jsonify_ChannelPinnedMessages
    private val serializer496 = ::jsonify_ChannelPreferences
    private val serializer497 = ::jsonify_ChannelPreferences2
    private val serializer498 = ::jsonify_ChannelSpecificDefaults
    private val serializer499 = ::jsonify_ChannelSubscribersCounter
    /**
     * Named writers resume and run from serializer500 to serializer552. This one writes
     * ChannelSubscribersCounter2, whose reader, deserializer35, is a ::parse_ reference.
     */
    private val serializer500 = ChannelSubscribersCounter2Serializer
    private val serializer501 = ChannelTypeSerializer
    private val serializer502 = ChannelTypeA2PSerializer
    private val serializer503 = ChannelTypeCodeDiscussionSerializer
    private val serializer504 = ChannelTypeCodeReviewSerializer
    private val serializer505 = ChannelTypeConversationSerializer
    private val serializer506 = ChannelTypeLocationSerializer
    private val serializer507 = ChannelTypeMentionSerializer
    private val serializer508 = ChannelTypeNamedPrivateSerializer
    private val serializer509 = ChannelTypeObsoleteSerializer
    private val serializer510 = ChannelTypeP2PSerializer
    private val serializer511 = ChannelTypePublicFeedSerializer
    private val serializer512 = ChannelTypeReviewDiscussionSerializer
    private val serializer513 = ChannelTypeSharedSerializer
    private val serializer514 = ChannelTypeTeamSerializer
    private val serializer515 = ChannelTypeThreadSerializer
    private val serializer516 = ChatChannelSerializer
    private val serializer517 = ChatHistoryRangeSerializer
    private val serializer518 = ChatLimitUpdateSerializer
    private val serializer519 = ChatMessageReactionsSerializer
    private val serializer520 = ChatModificationSerializer
    private val serializer521 = ContactDetailsResponseSerializer
    private val serializer522 = ContactGroupSerializer
    private val serializer523 = ContactGroupByTypeSerializer
    private val serializer524 = CustomEmojiInfoSerializer
    private val serializer525 = CustomEmojiVersionRecordSerializer
    private val serializer526 = CustomGenericSubscriptionInSerializer
    private val serializer527 = DefaultContactGroupSerializer
    private val serializer528 = DeleteMessageSerializer
    private val serializer529 = DeletedAttachmentSerializer
    private val serializer530 = DocumentChangeSerializer
    private val serializer531 = DocumentChangeBaselineSerializer
    private val serializer532 = DocumentChangesBatchSerializer
    private val serializer533 = DocumentFolderMoveItemSerializer
    private val serializer534 = DocumentFolderRecordSerializer
    private val serializer535 = DocumentMetaChangeDetailsSerializer
    private val serializer536 = DraftPublicationDetailsSerializer
    private val serializer537 = EditMessageSerializer
    private val serializer538 = EmojiReactionRecordSerializer
    private val serializer539 = EmojiSearchMatchDataSerializer
    private val serializer540 = EventSubjectInfoDTOSerializer
    private val serializer541 = EventTypeInfoDTOSerializer
    private val serializer542 = EventTypeParameterInfoDTOSerializer
    private val serializer543 = EventTypeParametersInfoDTOSerializer
    private val serializer544 = ExactEntityFilterBuilderSerializer
    private val serializer545 = ExternalCalendarStateRecordSerializer
    private val serializer546 = ExternalEntityInfoRecordSerializer
    private val serializer547 = FileAttachmentSerializer
    private val serializer548 = FrequentlyUsedEmojisRecordSerializer
    private val serializer549 = GlobalPermissionTargetSerializer
    private val serializer550 = GoToEverythingChannelDataSerializer
    private val serializer551 = GoToEverythingChannelReaderDataSerializer
    private val serializer552 = GoToEverythingContactDataSerializer
    /**
     * serializer553 to serializer566 are fourteen ::jsonify_ references, covering
     * GoToEverythingItemMessageDetails to ImportSource.
     */
    private val serializer553 = ::jsonify_GoToEverythingItemMessageDetails
    private val serializer554 = ::jsonify_GoToEverythingItemProjectDetails
    private val serializer555 = ::jsonify_GoToEverythingProfileData
    private val serializer556 = ::jsonify_GoToEverythingSpaceNewsChannel
    private val serializer557 = ::jsonify_GoToEverythingTeamData
    private val serializer558 = ::jsonify_GoToProfileEmailData
    private val serializer559 = ::jsonify_HistoryContactGroup
    private val serializer560 = ::jsonify_HolidaysEvent
    private val serializer561 = ::jsonify_ImageAttachment
    private val serializer562 = ::jsonify_ImageAttachmentMeta
    private val serializer563 = ::jsonify_ImageAttachmentVariant
    private val serializer564 = ::jsonify_ImageAttachmentVariantsMeta
    private val serializer565 = ::jsonify_Implementation
    private val serializer566 = ::jsonify_ImportSource
    /**
     * Named writers run from ImportTransactionRecordSerializer here through OpenRefDataSerializer
     * at serializer620.
     */
    private val serializer567 = ImportTransactionRecordSerializer
    private val serializer568 = InaccessibleContainerInfoSerializer
    private val serializer569 = KMetaModSerializer
    private val serializer570 = LoadAutoResponseSerializer
    private val serializer571 = M2AbsenceItemApproveDeletedContentSerializer
    private val serializer572 = M2AbsenceItemApprovedContentSerializer
    private val serializer573 = M2AbsenceItemContentSerializer
    private val serializer574 = M2AbsenceItemDeletedContentSerializer
    private val serializer575 = M2AbsenceItemUpdatedContentSerializer
    private val serializer576 = M2ChannelArchivedItemDetailsSerializer
    private val serializer577 = M2ChannelContactObsoleteSerializer
    private val serializer578 = M2ChannelContactQuickInfoDefaultSerializer
    private val serializer579 = M2ChannelContactThreadSerializer
    private val serializer580 = M2ChannelContentApplicationSerializer
    private val serializer581 = M2ChannelContentArticleSerializer
    private val serializer582 = M2ChannelContentLocationSerializer
    private val serializer583 = M2ChannelContentMemberSerializer
    private val serializer584 = M2ChannelContentMembershipSerializer
    private val serializer585 = M2ChannelContentMentionSerializer
    private val serializer586 = M2ChannelContentNamedPrivateChannelSerializer
    private val serializer587 = M2ChannelContentRecordSerializer
    private val serializer588 = M2ChannelContentTeamSerializer
    private val serializer589 = M2ChannelContentThreadSerializer
    private val serializer590 = M2ChannelCreatedItemDetailsSerializer
    private val serializer591 = M2ChannelFeedIntroItemDetailsSerializer
    private val serializer592 = M2ChannelRecordSerializer
    private val serializer593 = M2ChannelRestoredItemDetailsSerializer
    private val serializer594 = M2ChatReaderSerializer
    private val serializer595 = M2DraftEditorAddedItemContentSerializer
    private val serializer596 = M2DraftEditorTeamAddedItemContentSerializer
    private val serializer597 = M2ExternalStatusFailureItemContentSerializer
    private val serializer598 = M2ExternalStatusSucceedItemContentSerializer
    private val serializer599 = M2MaintenanceActionContentSerializer
    private val serializer600 = M2PollContentSerializer
    private val serializer601 = M2PrivateChannelRecordSerializer
    private val serializer602 = M2PrivateConversationChannelContentSerializer
    private val serializer603 = M2PublicChannelRecordSerializer
    private val serializer604 = M2SharedChannelContentSerializer
    private val serializer605 = M2TaskExecutionFailureItemContentSerializer
    private val serializer606 = M2TaskExecutionSucceedItemContentSerializer
    private val serializer607 = M2TextItemContentSerializer
    private val serializer608 = M2UserLeftChannelSerializer
    private val serializer609 = MeetingRecordSerializer
    private val serializer610 = MembersAddedItemDetailsSerializer
    private val serializer611 = MembershipMCExtensionSerializer
    private val serializer612 = MessageHitDetailsSerializer
    private val serializer613 = MessageInfoSerializer
    private val serializer614 = MessageRecipientSerializer
    private val serializer615 = NavBarMenuItemSerializer
    private val serializer616 = NewMessageSerializer
    /**
     * Open3Serializer writes the nested Open.Open3 key. Like parse_Open3, its name leaves out the
     * outer class.
     */
    private val serializer617 = Open3Serializer
    private val serializer618 = Open1Serializer
    private val serializer619 = Open2Serializer
    private val serializer620 = OpenRefDataSerializer
    /**
     * serializer621 to serializer634 are fourteen ::jsonify_ writers, from
     * OrganizationContactsRecord to ProfileFilter.
     */
    private val serializer621 = ::jsonify_OrganizationContactsRecord
    private val serializer622 = ::jsonify_OrganizationRecord
    private val serializer623 = ::jsonify_PR_Project
    private val serializer624 = ::jsonify_PR_ProjectActivity
    private val serializer625 = ::jsonify_PR_ProjectComplete
    private val serializer626 = ::jsonify_PersonalDocumentContainerInfo
    private val serializer627 = ::jsonify_PlainParameterRecord
    private val serializer628 = ::jsonify_PollRecord
    private val serializer629 = ::jsonify_PrincipalIn
    private val serializer630 = ::jsonify_PrivateFeed
    private val serializer631 = ::jsonify_ProfileAbsencesRecord
    private val serializer632 = ::jsonify_ProfileContactsRecord
    private val serializer633 = ::jsonify_ProfileDocumentsRootFolderRecord
    private val serializer634 = ::jsonify_ProfileFilter
    /**
     * These are named writers for ProfileHitDetails to ProjectCollaboratorsRecord (serializer635
     * to serializer648), although the readers of those classes, deserializer170 to
     * deserializer183, are all ::parse_ references.
     */
    private val serializer635 = ProfileHitDetailsSerializer
    private val serializer636 = ProfileHolidaysSerializer
    private val serializer637 = ProfileHolidaysRecordSerializer
    private val serializer638 = ProfileLinkPreviewSerializer
    private val serializer639 = ProfileLocationsRecordSerializer
    private val serializer640 = ProfileManagersRecordSerializer
    private val serializer641 = ProfileMembershipHistoryRecordSerializer
    private val serializer642 = ProfileMembershipRecordSerializer
    private val serializer643 = ProfileOnboardingRecordSerializer
    private val serializer644 = ProfilePermissionTargetSerializer
    private val serializer645 = ProfileProjectSidebarSettingsSerializer
    private val serializer646 = ProfileSensitiveDataRecordSerializer
    private val serializer647 = ProfileSettingSerializer
    private val serializer648 = ProjectCollaboratorsRecordSerializer
    /**
     * Thirteen ::jsonify_ writers follow, from ProjectFilter to PublicHolidayShort (serializer649
     * to serializer661).
     */
    private val serializer649 = ::jsonify_ProjectFilter
    private val serializer650 = ::jsonify_ProjectHitDetails
    private val serializer651 = ::jsonify_ProjectMembersRecord
    private val serializer652 = ::jsonify_ProjectPermissionTarget
    private val serializer653 = ::jsonify_ProjectReposRecord
    private val serializer654 = ::jsonify_ProjectSidebarItem
    private val serializer655 = ::jsonify_ProjectTagsRecord
    private val serializer656 = ::jsonify_ProjectTeamMemberRecord
    private val serializer657 = ::jsonify_ProjectTeamRecord
    private val serializer658 = ::jsonify_PublicHoliday
    private val serializer659 = ::jsonify_PublicHolidayCalendarRecord
    private val serializer660 = ::jsonify_PublicHolidayRecord
    private val serializer661 = ::jsonify_PublicHolidayShort
    /**
     * Named writers run from PublishMessageSerializer to VideoAttachmentSerializer
     * (serializer716), including the fourteen Register…Serializer objects from serializer676 to
     * serializer689.
     */
    private val serializer662 = PublishMessageSerializer
    private val serializer663 = QRCodeSerializer
    private val serializer664 = ReactionTypeRecordSerializer
    private val serializer665 = ReactionsGroupSerializer
    private val serializer666 = RepositoryCommitRecordSerializer
    private val serializer667 = SBooleanSerializer
    private val serializer668 = SIntSerializer
    private val serializer669 = SLongSerializer
    private val serializer670 = SM2NotificationTypeSerializer
    private val serializer671 = SNotificationFilterSerializer
    private val serializer672 = SampleArenaRecordSerializer
    private val serializer673 = SecretParameterRecordSerializer
    private val serializer674 = SerializableDescriptorSerializer
    private val serializer675 = SettingFieldDescriptionSerializer
    /**
     * RegisterSpaceNewsFeedSerializer is declared as a Kotlin object after this class, so every
     * ApiClassesDeserializer instance passes this single shared instance. The thirteen Register…
     * fields below are the same kind of object.
     */
    private val serializer676 = RegisterSpaceNewsFeedSerializer
    private val serializer677 = RegisterSpaceNewsFeedChannelSerializer
    private val serializer678 = RegisterStarRecordSerializer
    private val serializer679 = RegisterSubscriptionSerializer
    private val serializer680 = RegisterSubscriptionDTOSerializer
    /**
     * RegisterTDLanguageSerializer and the RegisterTD… names below drop the underscore of TD_,
     * while their keys and jsonify_ targets keep it; for example, it writes TD_Language through
     * jsonify_TD_Language.
     */
    private val serializer681 = RegisterTDLanguageSerializer
    private val serializer682 = RegisterTDLocationSerializer
    private val serializer683 = RegisterTDLocationEquipmentTypeSerializer
    private val serializer684 = RegisterTDLocationEquipmentTypeRecordSerializer
    private val serializer685 = RegisterTDLocationMapSerializer
    private val serializer686 = RegisterTDLocationMapPointSerializer
    private val serializer687 = RegisterTDMemberProfileSerializer
    private val serializer688 = RegisterTDMembershipSerializer
    private val serializer689 = RegisterTDRoleSerializer
    /**
     * TD_Team's writer is TD_TeamSerializer, which keeps the underscore and is not one of the
     * RegisterTD… objects used for the TD_ classes just above.
     */
    private val serializer690 = TD_TeamSerializer
    private val serializer691 = TeamAddedItemDetailsSerializer
    private val serializer692 = TeamHitDetailsSerializer
    private val serializer693 = TeamMembershipsRecordSerializer
    private val serializer694 = TeamPermissionTargetSerializer
    private val serializer695 = TextDocumentSerializer
    private val serializer696 = TierEntityUsageSerializer
    private val serializer697 = TierFeatureLimitsSerializer
    private val serializer698 = TierPricesSerializer
    private val serializer699 = TodoAnchorSerializer
    private val serializer700 = TodoContentSerializer
    private val serializer701 = TodoItemContentSerializer
    private val serializer702 = TodoItemContentMdTextSerializer
    private val serializer703 = TodoItemContentTextSerializer
    private val serializer704 = TodoItemRecordSerializer
    private val serializer705 = TodoListRecordSerializer
    private val serializer706 = TodoModificationSerializer
    private val serializer707 = UnfurlAttachmentSerializer
    private val serializer708 = UnfurlDetailsDateTimeSerializer
    private val serializer709 = UnfurlDetailsDateTimeRangeSerializer
    private val serializer710 = UnfurlDetailsDraftSerializer
    private val serializer711 = UnfurlDetailsLocationSerializer
    private val serializer712 = UnfurlDetailsMCSerializer
    private val serializer713 = UnfurlDetailsProfileSerializer
    private val serializer714 = UnfurlDetailsRoleSerializer
    private val serializer715 = UnfurlDetailsTeamSerializer
    private val serializer716 = VideoAttachmentSerializer
    /**
     * serializer717 to serializer729 are thirteen ::jsonify_ writers, from VoteGroup to
     * ES_AuthModule. They cover all of the apps classes and the first four auth classes.
     */
    private val serializer717 = ::jsonify_VoteGroup
    private val serializer718 = ::jsonify_WebhookRecord
    private val serializer719 = ::jsonify_WithPeopleArena
    private val serializer720 = ::jsonify_ES_App
    private val serializer721 = ::jsonify_ES_Service
    private val serializer722 = ::jsonify_ES_ServiceDetails
    private val serializer723 = ::jsonify_ES_SshKey
    private val serializer724 = ::jsonify_MarketApplicationRecord
    private val serializer725 = ::jsonify_UnfurlDetailsApplication
    private val serializer726 = ::jsonify_Invitation
    private val serializer727 = ::jsonify_ThrottledLogin
    private val serializer728 = ::jsonify_AuthModuleUsage
    private val serializer729 = ::jsonify_ES_AuthModule
    /**
     * Named writers run from ES_AuthModuleSettingsSerializer to CustomFieldSerializer
     * (serializer757). They cover the rest of auth, all of chat and the fields package up to
     * CustomField.
     */
    private val serializer730 = ES_AuthModuleSettingsSerializer
    private val serializer731 = ES_DefaultProfileLoginDetailsSerializer
    private val serializer732 = ES_ExternalPasswordAuthModuleSettingsSerializer
    private val serializer733 = ES_FederatedAuthModuleSettingsSerializer
    private val serializer734 = ES_HiddenAuthModuleSettingsSerializer
    private val serializer735 = ES_OAuth2AuthModuleSettingsSerializer
    private val serializer736 = ES_PasswordAuthModuleSettingsSerializer
    private val serializer737 = ES_ProfileLoginSerializer
    private val serializer738 = ES_ProfileLoginDetailsSerializer
    private val serializer739 = ES_TeamMappingSerializer
    private val serializer740 = ProfileLoginsRecordSerializer
    private val serializer741 = ChannelTypeUnreadStatusRecordSerializer
    private val serializer742 = ChatContactBridgeRecordSerializer
    private val serializer743 = ChatContactFilterByTypeSerializer
    private val serializer744 = ChatContactRecordSerializer
    private val serializer745 = ChatContactsGroupRecordSerializer
    private val serializer746 = ChatSettingsRecordSerializer
    private val serializer747 = M2ChatGroupUnreadStatusRecordSerializer
    private val serializer748 = M2DraftSerializer
    private val serializer749 = M2UnreadStatusSerializer
    private val serializer750 = CFConstraintSerializer
    private val serializer751 = CFEnumValuesModificationSerializer
    private val serializer752 = CFFilterSerializer
    private val serializer753 = CFInputValueSerializer
    private val serializer754 = CFTagSerializer
    private val serializer755 = CFTypeSerializer
    private val serializer756 = CFValueSerializer
    private val serializer757 = CustomFieldSerializer
    /**
     * Twenty-seven ::jsonify_ writers follow, from CustomFieldsRecord to OpenEnumListCFValue
     * (serializer784).
     */
    private val serializer758 = ::jsonify_CustomFieldsRecord
    private val serializer759 = ::jsonify_BooleanCFFilter
    private val serializer760 = ::jsonify_BooleanCFType
    private val serializer761 = ::jsonify_BooleanCFValue
    private val serializer762 = ::jsonify_DateCFConstraint
    private val serializer763 = ::jsonify_DateCFFilter
    private val serializer764 = ::jsonify_DateCFType
    private val serializer765 = ::jsonify_DateCFValue
    private val serializer766 = ::jsonify_DateTimeCFConstraint
    private val serializer767 = ::jsonify_DateTimeCFFilter
    private val serializer768 = ::jsonify_DateTimeCFType
    private val serializer769 = ::jsonify_DateTimeCFValue
    private val serializer770 = ::jsonify_EnumCFFilter
    private val serializer771 = ::jsonify_EnumCFType
    private val serializer772 = ::jsonify_EnumCFValue
    private val serializer773 = ::jsonify_EnumListCFType
    private val serializer774 = ::jsonify_EnumListCFValue
    private val serializer775 = ::jsonify_IntCFConstraint
    private val serializer776 = ::jsonify_IntCFFilter
    private val serializer777 = ::jsonify_IntCFType
    private val serializer778 = ::jsonify_IntCFValue
    private val serializer779 = ::jsonify_IntListCFType
    private val serializer780 = ::jsonify_IntListCFValue
    private val serializer781 = ::jsonify_OpenEnumCFType
    private val serializer782 = ::jsonify_OpenEnumCFValue
    private val serializer783 = ::jsonify_OpenEnumListCFType
    private val serializer784 = ::jsonify_OpenEnumListCFValue
    /**
     * These are named writers for the PercentageCF… classes, the ProfileCF… and ProfileListCF…
     * classes, and the first three StringCF… classes (serializer785 to serializer798).
     */
    private val serializer785 = PercentageCFConstraintSerializer
    private val serializer786 = PercentageCFFilterSerializer
    private val serializer787 = PercentageCFTypeSerializer
    private val serializer788 = PercentageCFValueSerializer
    private val serializer789 = ProfileCFFilterSerializer
    private val serializer790 = ProfileCFInputValueSerializer
    private val serializer791 = ProfileCFTypeSerializer
    private val serializer792 = ProfileCFValueSerializer
    private val serializer793 = ProfileListCFInputValueSerializer
    private val serializer794 = ProfileListCFTypeSerializer
    private val serializer795 = ProfileListCFValueSerializer
    private val serializer796 = StringCFConstraintSerializer
    private val serializer797 = StringCFFilterSerializer
    private val serializer798 = StringCFTypeSerializer
    /**
     * ::jsonify_ writers resume at StringCFValue, whose reader deserializer334 is the named
     * StringCFValueDeserializer. This run ends at ListCommandsPayload (serializer825).
     */
    private val serializer799 = ::jsonify_StringCFValue
    private val serializer800 = ::jsonify_StringListCFType
    private val serializer801 = ::jsonify_StringListCFValue
    private val serializer802 = ::jsonify_TeamCFFilter
    private val serializer803 = ::jsonify_TeamCFInputValue
    private val serializer804 = ::jsonify_TeamCFType
    private val serializer805 = ::jsonify_TeamCFValue
    private val serializer806 = ::jsonify_UrlCFType
    private val serializer807 = ::jsonify_UrlCFValue
    private val serializer808 = ::jsonify_Action
    private val serializer809 = ::jsonify_ActionExecutionDataContext
    private val serializer810 = ::jsonify_ActionExecutionDataContextMessage
    private val serializer811 = ::jsonify_ActionResponse
    private val serializer812 = ::jsonify_ApiIcon
    private val serializer813 = ::jsonify_ApplicationError
    private val serializer814 = ::jsonify_ApplicationExecutionResult
    private val serializer815 = ::jsonify_ApplicationMenuDetails
    private val serializer816 = ::jsonify_ApplicationPayload
    private val serializer817 = ::jsonify_ApplicationSuccess
    private val serializer818 = ::jsonify_ApplicationSuccessEmpty
    private val serializer819 = ::jsonify_BaseMenuActionContext
    private val serializer820 = ::jsonify_ChannelAttachmentMenuActionContext
    private val serializer821 = ::jsonify_ChannelMessageMenuActionContext
    private val serializer822 = ::jsonify_ChatMessage
    private val serializer823 = ::jsonify_CommandDetail
    private val serializer824 = ::jsonify_Commands
    private val serializer825 = ::jsonify_ListCommandsPayload
    /**
     * From ListMenuExtensionsPayloadSerializer through serializer930, every remaining writer is a
     * named adapter.
     */
    private val serializer826 = ListMenuExtensionsPayloadSerializer
    private val serializer827 = LocationMenuActionContextSerializer
    private val serializer828 = MCActionSerializer
    private val serializer829 = MCButtonSerializer
    private val serializer830 = MCDividerSerializer
    private val serializer831 = MCElementSerializer
    private val serializer832 = MCFieldsSerializer
    private val serializer833 = MCGroupSerializer
    private val serializer834 = MCIconSerializer
    private val serializer835 = MCImageSerializer
    private val serializer836 = MCMessageSerializer
    private val serializer837 = MCMessageCommonDetailsSerializer
    private val serializer838 = MCOutlineSerializer
    private val serializer839 = MCSectionSerializer
    private val serializer840 = MCTagSerializer
    private val serializer841 = MCTextSerializer
    private val serializer842 = MenuActionContextSerializer
    private val serializer843 = MenuActionPayloadSerializer
    private val serializer844 = MenuExtensionDetailSerializer
    private val serializer845 = MenuExtensionsSerializer
    private val serializer846 = MessageAccessoryElementSerializer
    private val serializer847 = MessageActionSerializer
    private val serializer848 = MessageActionPayloadSerializer
    private val serializer849 = MessageButtonSerializer
    private val serializer850 = MessageContextSerializer
    private val serializer851 = MessageControlElementSerializer
    private val serializer852 = MessageControlGroupSerializer
    private val serializer853 = MessageDividerSerializer
    private val serializer854 = MessageElementSerializer
    private val serializer855 = MessageFieldSerializer
    private val serializer856 = MessageFieldElementSerializer
    private val serializer857 = MessageFieldsSerializer
    private val serializer858 = MessageIconSerializer
    private val serializer859 = MessageImageSerializer
    private val serializer860 = MessageOutlineSerializer
    private val serializer861 = MessagePayloadSerializer
    private val serializer862 = MessageSectionSerializer
    private val serializer863 = MessageSectionElementSerializer
    private val serializer864 = MessageTagSerializer
    private val serializer865 = MessageTextSerializer
    private val serializer866 = PostMessageActionSerializer
    private val serializer867 = ProjectMenuActionContextSerializer
    private val serializer868 = RepositoryMenuActionContextSerializer
    private val serializer869 = TeamMenuActionContextSerializer
    /**
     * EsPackageRepositorySettingsSerializer writes ES_PackageRepositorySettings. Its name spells
     * ES_ as Es, while the auth settings writers at serializer730 to serializer736 keep ES_.
     */
    private val serializer870 = EsPackageRepositorySettingsSerializer
    private val serializer871 = GlobalPackageRepositorySerializer
    private val serializer872 = PackageDataSerializer
    private val serializer873 = PackageOriginSerializer
    private val serializer874 = PackageRepositorySerializer
    private val serializer875 = PackageRepositoryConnectionSerializer
    private val serializer876 = PackageRepositoryStatsSerializer
    private val serializer877 = PackageStatsSerializer
    private val serializer878 = PackageTypeSerializer
    private val serializer879 = PackageVersionDataSerializer
    private val serializer880 = PackageVersionDetailsSerializer
    private val serializer881 = PackageVersionInfoSerializer
    private val serializer882 = PackagesExecutionResultSerializer
    private val serializer883 = ProjectPackageRepositorySerializer
    private val serializer884 = AbsenceCommonSubscriptionFilterSerializer
    private val serializer885 = AbsenceCommonSubscriptionFilterInSerializer
    private val serializer886 = AbsenceWebhookEventSerializer
    private val serializer887 = ApplicationAuthorizationRequestedEventSerializer
    private val serializer888 = ApplicationAuthorizedWebhookEventSerializer
    private val serializer889 = ApplicationSshKeyWebhookEventSerializer
    private val serializer890 = ApplicationWebhookEventSerializer
    private val serializer891 = ApplicationsSubscriptionFilterSerializer
    private val serializer892 = ApplicationsSubscriptionFilterInSerializer
    private val serializer893 = GlobalScopeSerializer
    private val serializer894 = MemberCommonSubscriptionFilterSerializer
    private val serializer895 = MemberCommonSubscriptionFilterInSerializer
    private val serializer896 = PersonalSubscriptionEventSerializer
    private val serializer897 = PersonalSubscriptionSettingsSerializer
    private val serializer898 = PersonalSubscriptionSubjectSettingsSerializer
    private val serializer899 = PersonalSubscriptionTargetSerializer
    private val serializer900 = ProfileOrganizationEventSerializer
    private val serializer901 = ProjectCommonSubscriptionFilterSerializer
    private val serializer902 = ProjectCommonSubscriptionFilterInSerializer
    private val serializer903 = ProjectScopeSerializer
    private val serializer904 = TeamMembershipEventSerializer
    private val serializer905 = SupportProfileDTOSerializer
    private val serializer906 = M2MemberJoinsContentSerializer
    private val serializer907 = M2MemberLeavesContentSerializer
    private val serializer908 = M2MembershipCreatedContentSerializer
    private val serializer909 = M2MembershipRequestedContentSerializer
    private val serializer910 = M2MembershipTerminatedContentSerializer
    private val serializer911 = PushChatChannelReadPayloadSerializer
    private val serializer912 = PushChatMessagePostedPayloadSerializer
    private val serializer913 = PushNotificationInfoSerializer
    private val serializer914 = PushNotificationPayloadSerializer
    private val serializer915 = MessagesGoToContextSerializer
    private val serializer916 = ProjectGoToContextSerializer
    private val serializer917 = TopLevelGotoContextSerializer
    private val serializer918 = ADateObsoleteSerializer
    private val serializer919 = ExtendedTypeSerializer
    private val serializer920 = ExtendedTypeKeySerializer
    private val serializer921 = ExtendedTypeScopeSerializer
    /**
     * These are the Ha…Serializer writers for the nine HA_ keys, matching the Ha…Deserializer
     * readers at deserializer457 to deserializer465.
     */
    private val serializer922 = HaDtoSerializer
    private val serializer923 = HaEnumSerializer
    private val serializer924 = HaNestedResourcesRecordSerializer
    private val serializer925 = HaPathSegmentSerializer
    private val serializer926 = HaRequestSnapshotSerializer
    private val serializer927 = HaResourceSerializer
    private val serializer928 = HaTypeSerializer
    private val serializer929 = HaUrlParameterSerializer
    /**
     * This is the last field: the 930th value and the 465th writer, matching deserializer465 for
     * HA_UrlParameterOption.
     */
    private val serializer930 = HaUrlParameterOptionSerializer
}

/**
 * This singleton Function3 is registered as serializer676 for SpaceNewsFeed. Because it is an
 * object, every ApiClassesDeserializer passes this same instance, whereas each ::jsonify_ field
 * makes its own reference when its instance is built.
 */
internal object RegisterSpaceNewsFeedSerializer : Function3<SpaceNewsFeed, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards its three arguments, unchanged and in order, to jsonify_SpaceNewsFeed and returns
     * that Unit. Writing through this adapter therefore gives the same output as a
     * ::jsonify_SpaceNewsFeed reference would.
     */
    public override fun invoke(
        receiver: SpaceNewsFeed,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_SpaceNewsFeed(receiver, builder, registry)
}
