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

/**
 * Pairs each API class with a deserializer and a serializer in the given registry. The class keeps
 * no state of its own beyond the registry it writes into.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {

    /**
     * Registers 465 classes twice: first a deserializer for each, numbered 1 to 465, then a
     * serializer for each, numbered 466 to 930. Both halves list the classes in the same order, so
     * a class's serializer number is always its deserializer number plus 465. For example,
     * ASkinTone uses deserializer1 and serializer466, and HA_UrlParameterOption uses
     * deserializer465 and serializer930. A class added to one half must be added at the same
     * position in the other half, or every later pairing shifts.
     */
    fun registerDeserializers() {
        // Entries follow the import list: circlet.client.api first, then its subpackages (apps,
        // auth, chat, fields, mc, packages, subscriptions, support, td), then push, common and
        // platform classes.
        registry.register(ASkinTone::class, deserializer1)
        registry.register(AbsenceReasonRecord::class, deserializer2)
        registry.register(AbsenceRecord::class, deserializer3)
        registry.register(AllChannelsListEntry::class, deserializer4)
        registry.register(AllReactionsToItemRecord::class, deserializer5)
        registry.register(ArticleChannelRecord::class, deserializer6)
        registry.register(ArticleChannelType::class, deserializer7)
        registry.register(ArticleContentRecord::class, deserializer8)
        registry.register(ArticleDetailsRecord::class, deserializer9)
        registry.register(ArticleEditAccessRecord::class, deserializer10)
        registry.register(ArticleMarkdownImage::class, deserializer11)
        registry.register(ArticlePreviewRecord::class, deserializer12)
        registry.register(ArticleReactions::class, deserializer13)
        registry.register(ArticleRecord::class, deserializer14)
        registry.register(AttachmentInfo::class, deserializer15)
        registry.register(BillingFeed::class, deserializer16)
        registry.register(BillingFeedChannel::class, deserializer17)
        registry.register(CApplicationPrincipalDetails::class, deserializer18)
        registry.register(CBuiltInServicePrincipalDetails::class, deserializer19)
        registry.register(CPrincipal::class, deserializer20)
        registry.register(CUserPrincipalDetails::class, deserializer21)
        registry.register(CUserWithEmailPrincipalDetails::class, deserializer22)
        registry.register(
            CalendarEventOccurrence::class,
            deserializer23
        )
        registry.register(CalendarEventRef::class, deserializer24)
        registry.register(
            CertainReactionToItemRecord::class,
            deserializer25
        )
        registry.register(ChannelFilter::class, deserializer26)
        registry.register(ChannelInfoAttachment::class, deserializer27)
        registry.register(ChannelItemRecord::class, deserializer28)
        registry.register(ChannelItemSnapshot::class, deserializer29)
        registry.register(ChannelPinnedMessages::class, deserializer30)
        registry.register(ChannelPreferences::class, deserializer31)
        registry.register(ChannelPreferences2::class, deserializer32)
        registry.register(ChannelSpecificDefaults::class, deserializer33)
        registry.register(ChannelSubscribersCounter::class, deserializer34)
        registry.register(ChannelSubscribersCounter2::class, deserializer35)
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
        registry.register(ChannelTypePublicFeed::class, deserializer46)
        registry.register(
            ChannelTypeReviewDiscussion::class,
            deserializer47
        )
        registry.register(ChannelTypeShared::class, deserializer48)
        registry.register(ChannelTypeTeam::class, deserializer49)
        registry.register(ChannelTypeThread::class, deserializer50)
        registry.register(ChatChannel::class, deserializer51)
        registry.register(ChatHistoryRange::class, deserializer52)
        registry.register(ChatLimitUpdate::class, deserializer53)
        registry.register(ChatMessageReactions::class, deserializer54)
        registry.register(ChatModification::class, deserializer55)
        registry.register(ContactDetailsResponse::class, deserializer56)
        registry.register(ContactGroup::class, deserializer57)
        registry.register(ContactGroupByType::class, deserializer58)
        registry.register(CustomEmojiInfo::class, deserializer59)
        registry.register(
            CustomEmojiVersionRecord::class,
            deserializer60
        )
        registry.register(
            CustomGenericSubscriptionIn::class,
            deserializer61
        )
        registry.register(DefaultContactGroup::class, deserializer62)
        registry.register(DeleteMessage::class, deserializer63)
        registry.register(DeletedAttachment::class, deserializer64)
        registry.register(DocumentChange::class, deserializer65)
        registry.register(
            DocumentChangeBaseline::class,
            deserializer66
        )
        registry.register(
            DocumentChangesBatch::class,
            deserializer67
        )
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
        registry.register(
            FrequentlyUsedEmojisRecord::class,
            deserializer83
        )
        registry.register(
            GlobalPermissionTarget::class,
            deserializer84
        )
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
        registry.register(GoToProfileEmailData::class, deserializer93)
        registry.register(
            HistoryContactGroup::class,
            deserializer94
        )
        registry.register(HolidaysEvent::class, deserializer95)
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
        registry.register(Implementation::class, deserializer100)
        registry.register(ImportSource::class, deserializer101)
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
        registry.register(M2ChannelRecord::class, deserializer127)
        registry.register(
            M2ChannelRestoredItemDetails::class,
            deserializer128
        )
        registry.register(M2ChatReader::class, deserializer129)
        registry.register(
            M2DraftEditorAddedItemContent::class,
            deserializer130
        )
        registry.register(
            M2DraftEditorTeamAddedItemContent::class,
            deserializer131
        )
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
        registry.register(MessageHitDetails::class, deserializer147)
        registry.register(MessageInfo::class, deserializer148)
        registry.register(MessageRecipient::class, deserializer149)
        registry.register(NavBarMenuItem::class, deserializer150)
        registry.register(NewMessage::class, deserializer151)
        // The nested type Open.Open3 is registered here, not Open itself. Open1 and Open2 below
        // are separate top-level imports.
        registry.register(
            Open.Open3::class,
            deserializer152
        )
        registry.register(Open1::class, deserializer153)
        registry.register(Open2::class, deserializer154)
        registry.register(OpenRefData::class, deserializer155)
        registry.register(
            OrganizationContactsRecord::class,
            deserializer156
        )
        registry.register(OrganizationRecord::class, deserializer157)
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
        registry.register(
            PlainParameterRecord::class,
            deserializer162
        )
        registry.register(PollRecord::class, deserializer163)
        registry.register(PrincipalIn::class, deserializer164)
        registry.register(PrivateFeed::class, deserializer165)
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
        registry.register(
            ProfileProjectSidebarSettings::class,
            deserializer180
        )
        registry.register(
            ProfileSensitiveDataRecord::class,
            deserializer181
        )
        registry.register(ProfileSetting::class, deserializer182)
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
        registry.register(PublishMessage::class, deserializer197)
        registry.register(QRCode::class, deserializer198)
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
        // SBoolean, SInt and SLong are registered like any other class, with their own numbered
        // deserializers.
        registry.register(SBoolean::class, deserializer202)
        registry.register(SInt::class, deserializer203)
        registry.register(SLong::class, deserializer204)
        registry.register(
            SM2NotificationType::class,
            deserializer205
        )
        registry.register(
            SNotificationFilter::class,
            deserializer206
        )
        registry.register(
            SampleArenaRecord::class,
            deserializer207
        )
        registry.register(
            SecretParameterRecord::class,
            deserializer208
        )
        registry.register(
            SerializableDescriptor::class,
            deserializer209
        )
        registry.register(
            SettingFieldDescription::class,
            deserializer210
        )
        registry.register(SpaceNewsFeed::class, deserializer211)
        registry.register(
            SpaceNewsFeedChannel::class,
            deserializer212
        )
        registry.register(StarRecord::class, deserializer213)
        registry.register(Subscription::class, deserializer214)
        registry.register(
            SubscriptionDTO::class,
            deserializer215
        )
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
        registry.register(TextDocument::class, deserializer230)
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
        registry.register(VideoAttachment::class, deserializer251)
        registry.register(VoteGroup::class, deserializer252)
        registry.register(WebhookRecord::class, deserializer253)
        registry.register(
            WithPeopleArena::class,
            deserializer254
        )
        // From here on, the classes come from the apps subpackage and the other subpackages, still
        // in import order.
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
        registry.register(
            UnfurlDetailsApplication::class,
            deserializer260
        )
        registry.register(Invitation::class, deserializer261)
        registry.register(ThrottledLogin::class, deserializer262)
        registry.register(AuthModuleUsage::class, deserializer263)
        registry.register(ES_AuthModule::class, deserializer264)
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
        registry.register(
            M2ChatGroupUnreadStatusRecord::class,
            deserializer282
        )
        registry.register(M2Draft::class, deserializer283)
        registry.register(
            M2UnreadStatus::class,
            deserializer284
        )
        // This is the custom-field block. Each field kind gets its own constraint, filter, type,
        // value or input-value class where one exists, and each of those is registered separately.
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
        registry.register(
            BooleanCFFilter::class,
            deserializer294
        )
        registry.register(BooleanCFType::class, deserializer295)
        registry.register(
            BooleanCFValue::class,
            deserializer296
        )
        registry.register(
            DateCFConstraint::class,
            deserializer297
        )
        registry.register(DateCFFilter::class, deserializer298)
        registry.register(DateCFType::class, deserializer299)
        registry.register(DateCFValue::class, deserializer300)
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
        registry.register(TeamCFFilter::class, deserializer337)
        registry.register(
            TeamCFInputValue::class,
            deserializer338
        )
        registry.register(TeamCFType::class, deserializer339)
        registry.register(TeamCFValue::class, deserializer340)
        registry.register(UrlCFType::class, deserializer341)
        registry.register(UrlCFValue::class, deserializer342)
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
        registry.register(
            ApplicationExecutionResult::class,
            deserializer349
        )
        registry.register(
            ApplicationMenuDetails::class,
            deserializer350
        )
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
        registry.register(MCAction::class, deserializer363)
        registry.register(MCButton::class, deserializer364)
        registry.register(MCDivider::class, deserializer365)
        registry.register(MCElement::class, deserializer366)
        registry.register(MCFields::class, deserializer367)
        registry.register(MCGroup::class, deserializer368)
        registry.register(MCIcon::class, deserializer369)
        registry.register(MCImage::class, deserializer370)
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
        registry.register(
            SupportProfileDTO::class,
            deserializer440
        )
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
        // These are the platform classes. They sit last in both halves, so their numbers stay the
        // highest (453 to 465 here, 918 to 930 for serializers).
        registry.register(ADateObsolete::class, deserializer453)
        registry.register(ExtendedType::class, deserializer454)
        registry.register(
            ExtendedTypeKey::class,
            deserializer455
        )
        registry.register(
            ExtendedTypeScope::class,
            deserializer456
        )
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
        registry.register(
            HA_UrlParameterOption::class,
            deserializer465
        )
        // This starts the serializer half. It repeats the class order of the deserializer half
        // above, entry for entry.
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
        // This matches the deserializer registration of Open.Open3 at position 152 (152 + 465 =
        // 617).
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
        // This is the last pair: deserializer465 and serializer930 both belong to
        // HA_UrlParameterOption.
        registry.registerSerializer(
            HA_UrlParameterOption::class,
            serializer930
        )
    }
}
