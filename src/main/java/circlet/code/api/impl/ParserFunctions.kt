/*
 * Converts code review, merge request, git, chat channel and quality gate models to and from the
 * runtime.json tree. The parse_ functions read required keys with !!, so a missing key throws
 * NullPointerException, and read optional keys with ?., which leaves them null. The jsonify_
 * functions write into a JsonBuilderContext for objects and a JsonValueBuilderContext for single
 * values and arrays, and callers nest them through putValue, value, putArray and push. Entity
 * references are parsed by passing the element and an entity-body callback to context.registry's
 * deserializeRef or tryDeserializeRef, and are written back only as their selector. Sealed types
 * carry a className key that is compared with the runtime simple class name, and enums travel as
 * constant names. The Suppress annotation silences the naming inspection that the underscore-style
 * names would otherwise trigger.
 */
@file:Suppress("FunctionName")
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.code.api.CodeReviewParticipantQualityGateSlot
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.PrincipalCodeReviewSettings
import circlet.code.api.ReviewIdentifier
import circlet.code.api.RevisionInReview
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.intValue
import runtime.json.stringValue
import circlet.client.api.ProjectKey
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.code.api.CodeReviewState
import circlet.code.api.ReviewerState
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import runtime.json.asADatePresentation
import runtime.json.longValue
import circlet.client.api.CPrincipal
import circlet.client.api.CPrincipalDetails
import circlet.client.api.ChannelParticipant
import circlet.client.api.M2ChannelContact
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.M2ChannelRecord
import circlet.client.api.MessageInfo
import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CommitSetReviewRecord
import circlet.platform.api.JodaDateTime
import circlet.client.api.Attachment
import circlet.code.api.CodeDiscussionAnchor
import circlet.code.api.DiffContext
import circlet.code.api.DiffSide
import circlet.code.api.InterpolatedLineState
import circlet.client.api.CodeLine
import circlet.client.api.PR_Project
import circlet.platform.api.KDateTime
import runtime.code.SyntaxMarkup
import runtime.text.TextRange
import circlet.code.api.CodeDiscussionRecord
import circlet.code.api.CodeDiscussionSnippet
import circlet.code.api.CodeReviewRecord
import circlet.code.api.ReviewerParam
import runtime.code.InlineDiffLine
import circlet.client.api.CertainReactionToItemRecord
import circlet.client.api.M2ItemContentDetails
import circlet.client.api.ReactionData
import circlet.client.api.ReactionTypeRecord
import circlet.code.api.MergeRequestBranch
import circlet.code.api.MergeRequestBranchPair
import circlet.code.api.MergeRequestRecord
import circlet.client.api.AllReactionsToItemRecord
import circlet.client.api.AttachmentInfo
import circlet.client.api.ChannelItemRecord
import circlet.client.api.EmojiReactionRecord
import circlet.code.api.CodeReviewUnboundDiscussionRecord
import circlet.code.api.ApprovalRule
import circlet.code.api.ReviewAuthorParam
import circlet.code.api.ReviewListQuickFilter
import circlet.platform.api.KOption
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitChangeType
import circlet.client.api.GitDiffSize
import circlet.client.api.GitEntryType
import circlet.client.api.GitFile
import circlet.code.api.ApprovalRuleCounter
import circlet.code.api.Counter
import circlet.code.api.FileWithCount
import circlet.client.api.GitMergedFile
import circlet.code.api.DiscussionEvent
import circlet.code.api.PropagatedCodeDiscussion
import circlet.code.api.QualityGateApproval
import circlet.code.api.QualityGatePermission
import circlet.code.api.ReviewParticipantMatchingApprovalRules
import runtime.batch.BatchInfo
import circlet.client.api.apps.ApplicationType
import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_Service
import circlet.code.api.MergeRequestQualityGateSettingsRule
import circlet.code.api.QualityGateAutomationJob
import circlet.code.api.QualityGateExternalStatus
import circlet.platform.api.AccessRecord
import circlet.platform.api.oauth.OAuthServiceType
import circlet.client.api.DTO_Right
import circlet.client.api.DTO_Role
import circlet.client.api.GitMergeStatus
import circlet.code.api.DiscussionChannelInitialState
import circlet.code.api.MergeRequestFiles
import circlet.code.api.MergeRequestQualityGate
import circlet.code.api.MergeRequestQualityGateSettings
import runtime.batch.Batch
import runtime.featureFlags.FeatureFlag
import runtime.featureFlags.FeatureFlagDate
import runtime.featureFlags.FeatureFlagStatus
import circlet.code.api.MergeRequestStatusImpl
import circlet.platform.api.JodaDate
import circlet.code.api.ChangeInReview
import circlet.code.api.PossibleReviewer
import circlet.code.api.ReviewChangeIdentifier
import circlet.code.api.ReviewChangeReadingState
import circlet.client.api.GitAuthorInfo
import circlet.client.api.GitCommitInfo
import circlet.client.api.GitCommitSignature
import circlet.client.api.GitGraphEdgeLineStyle
import circlet.client.api.GitGraphEdgeType
import circlet.client.api.GitGraphLayoutNode
import circlet.code.api.RepositoryInReview
import circlet.code.api.CodeReviewDetailedInfo
import circlet.code.api.GitCommitWithGraph
import circlet.code.api.MergeRequestApprovalRuleSuggestedReviewers
import circlet.code.api.RevisionsInReview
import circlet.code.api.SuggestedReviewers
import circlet.client.api.chat.ChatContactRecord
import circlet.code.api.CodeReviewParticipantRecord
import circlet.code.api.CodeReviewParticipants
import circlet.code.api.CodeReviewPendingMessageCounter
import circlet.code.api.MeCodeReviewParticipantRecord
import circlet.client.api.GitCommitterProfile
import circlet.code.api.CodeReviewStateFilter
import circlet.code.api.CodeReviewWithCount
import circlet.code.api.ReviewSorting
import circlet.code.api.ReviewType
import circlet.client.api.GitMergeMode
import circlet.client.api.GitMergeResult
import circlet.client.api.GitMergeResultHttp
import circlet.client.api.GitMergeStatusHttp
import circlet.code.api.CodeReviewListItem
import circlet.client.api.GitRebaseMode
import circlet.client.api.GitRebaseResult
import circlet.client.api.GitRebaseResultHttp
import circlet.code.api.RevisionInReviewIdentifier
import circlet.code.api.CodeIssueSeverity
import circlet.code.api.GitCommitWithProject
import circlet.code.api.GitCommitWithReviewNumber
import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.code.api.ExternalCheckChangedEvent
import circlet.code.api.ExternalCheckDTO
import runtime.code.DiffLineType
import runtime.code.SyntaxMarkupType
import circlet.code.api.CodeReviewDiscussionRecord
import runtime.json.JsonArrayBuilderContext
import circlet.code.api.CodeReviewDiscussionAddedFeedEvent
import circlet.code.api.CodeReviewDiscussionCounter
import circlet.platform.api.millis
import circlet.code.api.CodeReviewPendingMessage
import circlet.code.api.CodeReviewUnboundDiscussionCounter
import circlet.code.api.CodeSnippetAnchor
import circlet.code.api.GoToEverythingBranchDetails
import circlet.code.api.GoToEverythingCommitInfo
import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.code.api.M2ChannelContentCodeDiscussion
import circlet.code.api.M2ChannelContentCodeDiscussionInReview
import circlet.code.api.M2ChannelContentCodeReviewDiscussion
import circlet.code.api.M2ChannelContentCodeReviewFeed
import circlet.code.api.MergeRequestBranchDeletedEvent
import circlet.code.api.MergeRequestBranchRestoredEvent
import circlet.code.api.MergeRequestBranchType
import circlet.code.api.MergeRequestMergedEvent
import circlet.code.api.ReviewBranchTrackEvent
import circlet.code.api.ReviewCompletionStateChangedEvent
import circlet.client.api.RepositoryCommitRecord
import circlet.code.api.ReviewRevisionsChangedEvent
import circlet.code.api.ReviewRevisionsChangedType
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewTitleChangedEvent
import circlet.code.api.ReviewerChangedEvent
import circlet.code.api.ReviewerChangedType
import circlet.code.api.UnfurlDetailsCodeReview
import circlet.code.api.UnfurlDetailsCodeSnippet
import circlet.code.api.UnfurlDetailsRepositoryBranch

/**
 * Reads a bare string primitive, not a string wrapped in an object; jsonify_String writes the same
 * shape.
 */
public fun JsonElement.parse_String(context: CallContext): String {
  return this@parse_String.asValue().stringValue()
}

/**
 * Takes a value context rather than an object context, so the caller decides whether the string
 * goes under a key or into an array.
 */
public fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.value(this@jsonify_String)
}

/**
 * Picks the ProjectIdentifier subtype from className and then reads that subtype's single field.
 * For example {"className":"Id","id":"p1"} yields ProjectIdentifier.Id("p1"). A missing className
 * or field key fails at !!, and any other className throws IllegalStateException through error.
 */
public fun JsonElement.parse_ProjectIdentifier(context: CallContext): ProjectIdentifier {
  val obj = this@parse_ProjectIdentifier.asObject()
  val className = obj["className"]!!.asValue().stringValue()
  return when(className){
    "Key" -> ProjectIdentifier.Key(obj["key"]!!.asValue().stringValue())
    "Id" -> ProjectIdentifier.Id(obj["id"]!!.asValue().stringValue())

    else -> error("Class name is not found")
  }
}

/**
 * className is the runtime simple class name, which is "Key" or "Id" for the two subtypes, so the
 * strings written here are the ones parse_ProjectIdentifier matches. Key("ABC") is written as
 * {"className":"Key","key":"ABC"} and reads back as the same subtype.
 */
public fun ProjectIdentifier.jsonify_ProjectIdentifier(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.put("className", this@jsonify_ProjectIdentifier::class.simpleName!!)
  // A new ProjectIdentifier subtype needs a branch here and a className case in
  // parse_ProjectIdentifier; without the case, reading its output falls into the error branch.
  when(this@jsonify_ProjectIdentifier) {
    is ProjectIdentifier.Key -> __builder.put("key", this@jsonify_ProjectIdentifier.key)
    is ProjectIdentifier.Id -> __builder.put("id", this@jsonify_ProjectIdentifier.id)
  }
}

/**
 * Same className dispatch as parse_ProjectIdentifier, with a third Number case whose field is an
 * int. For example {"className":"Number","number":42} yields ReviewIdentifier.Number(42), and a
 * className outside Key, Id and Number throws.
 */
public fun JsonElement.parse_ReviewIdentifier(context: CallContext): ReviewIdentifier {
  val obj = this@parse_ReviewIdentifier.asObject()
  val className = obj["className"]!!.asValue().stringValue()
  return when(className){
    "Key" -> ReviewIdentifier.Key(obj["key"]!!.asValue().stringValue())
    "Id" -> ReviewIdentifier.Id(obj["id"]!!.asValue().stringValue())
    "Number" -> ReviewIdentifier.Number(obj["number"]!!.asValue().intValue())

    else -> error("Class name is not found")
  }
}

/**
 * The number is written as a JSON int, matching the intValue read in parse_ReviewIdentifier, so
 * Number(42) round-trips as {"className":"Number","number":42}.
 */
public fun ReviewIdentifier.jsonify_ReviewIdentifier(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.put("className", this@jsonify_ReviewIdentifier::class.simpleName!!)
  when(this@jsonify_ReviewIdentifier) {
    is ReviewIdentifier.Key -> __builder.put("key", this@jsonify_ReviewIdentifier.key)
    is ReviewIdentifier.Id -> __builder.put("id", this@jsonify_ReviewIdentifier.id)
    is ReviewIdentifier.Number -> __builder.put("number", this@jsonify_ReviewIdentifier.number)
  }
}

/**
 * "Me" reads no further keys and returns the singleton object. Username and Id each require their
 * one string field.
 */
public fun JsonElement.parse_ProfileIdentifier(context: CallContext): ProfileIdentifier {
  val obj = this@parse_ProfileIdentifier.asObject()
  val className = obj["className"]!!.asValue().stringValue()
  return when(className){
    "Me" -> ProfileIdentifier.Me
    "Username" -> ProfileIdentifier.Username(obj["username"]!!.asValue().stringValue())
    "Id" -> ProfileIdentifier.Id(obj["id"]!!.asValue().stringValue())

    else -> error("Class name is not found")
  }
}

/**
 * The Me branch writes nothing beyond className, so ProfileIdentifier.Me is written as
 * {"className":"Me"}.
 */
public fun ProfileIdentifier.jsonify_ProfileIdentifier(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.put("className", this@jsonify_ProfileIdentifier::class.simpleName!!)
  when(this@jsonify_ProfileIdentifier) {
    is ProfileIdentifier.Me -> {}
    is ProfileIdentifier.Username -> __builder.put("username", this@jsonify_ProfileIdentifier.username)
    is ProfileIdentifier.Id -> __builder.put("id", this@jsonify_ProfileIdentifier.id)
  }
}

/**
 * Strict enum read: valueOf throws IllegalArgumentException for any string that is not a constant
 * name. parse_CodeReviewParticipantRoleNullable is the lenient form that returns null instead.
 */
public fun JsonElement.parse_CodeReviewParticipantRole(context: CallContext): CodeReviewParticipantRole {
  return CodeReviewParticipantRole.valueOf(this@parse_CodeReviewParticipantRole.asValue().stringValue())
}

/**
 * Writes the constant name, the exact string that valueOf in parse_CodeReviewParticipantRole
 * accepts, so every role round-trips.
 */
public fun CodeReviewParticipantRole.jsonify_CodeReviewParticipantRole(__builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry) {
  __builder.value(this@jsonify_CodeReviewParticipantRole.name)
}

/**
 * Both repository and commit are required strings, and a missing key fails at !!.
 */
public fun JsonElement.parse_RevisionInReview(context: CallContext): RevisionInReview {
  val repository = this@parse_RevisionInReview.asObject()["repository"]!!.asValue().stringValue()
  val commit = this@parse_RevisionInReview.asObject()["commit"]!!.asValue().stringValue()
  return RevisionInReview(repository, commit)
}

/**
 * Preserves array order, one RevisionInReview per element; an empty array gives an empty list.
 */
public fun JsonElement.parse_List_RevisionInReview(context: CallContext): List<RevisionInReview> {
  val res = mutableListOf<RevisionInReview>()
  for(entry in this@parse_List_RevisionInReview.asArray().elements()){
    res.add(entry.parse_RevisionInReview(context))
  }
  return res
}

/**
 * Writes commit before repository. parse_RevisionInReview reads by key, so this order does not
 * affect reading.
 */
public fun RevisionInReview.jsonify_RevisionInReview(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.put("commit", this@jsonify_RevisionInReview.commit)
  __builder.put("repository", this@jsonify_RevisionInReview.repository)
}

/**
 * push opens a fresh object for each element. It is needed because jsonify_RevisionInReview only
 * puts keys into an object it is given and cannot create one.
 */
public fun List<RevisionInReview>.jsonify_List_RevisionInReview(__builder: JsonValueBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.array{
    for(entry in this@jsonify_List_RevisionInReview){
      push{
        entry.jsonify_RevisionInReview(this,__registry)
      }
    }
  }
}

/**
 * The settings object has a single required boolean and no optional fields.
 */
public fun JsonElement.parse_PrincipalCodeReviewSettings(context: CallContext): PrincipalCodeReviewSettings {
  val autoCloseMyReviews = this@parse_PrincipalCodeReviewSettings.asObject()["autoCloseMyReviews"]!!.asValue().boolValue()
  return PrincipalCodeReviewSettings(autoCloseMyReviews)
}

public fun PrincipalCodeReviewSettings.jsonify_PrincipalCodeReviewSettings(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.put("autoCloseMyReviews", this@jsonify_PrincipalCodeReviewSettings.autoCloseMyReviews)
}

/**
 * Every element is read as a string primitive, and array order is kept.
 */
public fun JsonElement.parse_List_String(context: CallContext): List<String> {
  val res = mutableListOf<String>()
  for (entry in this@parse_List_String.asArray().elements()) {
    res.add(entry.asValue().stringValue())
  }
  return res
}

/**
 * Both keys are required. For example {"rule":["a","b"],"index":1} yields a slot whose rule is [a,
 * b] and whose index is 1.
 */
public fun JsonElement.parse_CodeReviewParticipantQualityGateSlot(context: CallContext): CodeReviewParticipantQualityGateSlot {
  val rule = this@parse_CodeReviewParticipantQualityGateSlot.asObject()["rule"]!!.parse_List_String(context)
  val index = this@parse_CodeReviewParticipantQualityGateSlot.asObject()["index"]!!.asValue().intValue()
  return CodeReviewParticipantQualityGateSlot(rule, index)
}

/**
 * Writes index and then the rule strings as a primitive array; the parser reads both by key.
 */
public fun CodeReviewParticipantQualityGateSlot.jsonify_CodeReviewParticipantQualityGateSlot(
    __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
  __builder.put("index", this@jsonify_CodeReviewParticipantQualityGateSlot.index)
  __builder.putArray("rule"){
    this@jsonify_CodeReviewParticipantQualityGateSlot.rule.forEach { push(it) }
  }
}

/**
 * Boolean pair: the parser reads a primitive boolean, and jsonify_Boolean writes the value itself
 * into a value context.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_Boolean(context: CallContext): Boolean {
    return asValue().boolValue()
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

/**
 * Writes the strings as a primitive array in list order, the shape parse_List_String reads.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun List<String>.jsonify_List_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val list = this
    __builder.array {
        for (it1 in list) {
            push(it1)
        }
    }
}
/**
 * A project key travels as an object with one key field, such as {"key":"ABC"}, not as a bare
 * string; jsonify_ProjectKey writes the same shape.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_ProjectKey(context: CallContext): ProjectKey {
    return ProjectKey(asObject().get("key")!!.asValue().stringValue())
}

/**
 * enumValueOf is valueOf on the reified enum type, so an unknown name throws
 * IllegalArgumentException rather than yielding null.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_CodeReviewState(context: CallContext): CodeReviewState {
    return enumValueOf(asValue().stringValue())
}

/**
 * Both name parts are required strings.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_TD_ProfileName(context: CallContext): TD_ProfileName {
    return TD_ProfileName(
        firstName = asObject().get("firstName")!!.asValue().stringValue(),
        lastName = asObject().get("lastName")!!.asValue().stringValue()
    )
}

/**
 * All seven fields are required strings, so one missing key fails this parse and any parse that
 * nests it, such as parse_Ref_TD_Language.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_TD_Language(context: CallContext): TD_Language {
    return TD_Language(
        id = asObject().get("id")!!.asValue().stringValue(),
        code = asObject().get("code")!!.asValue().stringValue(),
        name = asObject().get("name")!!.asValue().stringValue(),
        nativeName = asObject().get("nativeName")!!.asValue().stringValue(),
        firstNameTitle = asObject().get("firstNameTitle")!!.asValue().stringValue(),
        lastNameTitle = asObject().get("lastNameTitle")!!.asValue().stringValue(),
        arenaId = asObject().get("arenaId")!!.asValue().stringValue()
    )
}

/**
 * This is the non-null ref form. The registry receives the element and parse_TD_Language as the
 * callback for the entity body.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_Ref_TD_Language(context: CallContext): Ref<TD_Language> {
    return context.registry.deserializeRef<TD_Language>(this, context) { json, ctx -> json.parse_TD_Language(ctx) }
}

/**
 * name and languageCode stay null when their keys are absent. The language ref is required.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_TD_ProfileLanguage(context: CallContext): TD_ProfileLanguage {
    return TD_ProfileLanguage(
        name = asObject().get("name")?.let { it.parse_TD_ProfileName(context) },
        language = asObject().get("language")!!.let { it.parse_Ref_TD_Language(context) },
        languageCode = asObject().get("languageCode")?.let { it.asValue()?.stringValue() }
    )
}

/**
 * Maps each array element through parse_TD_ProfileLanguage in order.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_List_TD_ProfileLanguage(context: CallContext): List<TD_ProfileLanguage> {
    return asArray().elements().map { it.parse_TD_ProfileLanguage(context) }
}

/**
 * Required keys are id, username, name, speaksEnglish, languages, archived, notAMember and
 * arenaId; the three avatar strings and the three date fields are optional. joined and left go
 * through asADatePresentation into aDate, while leftAt is a long passed to aDateTime, so the two
 * kinds of date use different JSON shapes.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_TD_MemberProfile(context: CallContext): TD_MemberProfile {
    return TD_MemberProfile(
        id = asObject().get("id")!!.asValue().stringValue(),
        username = asObject().get("username")!!.asValue().stringValue(),
        name = asObject().get("name")!!.let { it.parse_TD_ProfileName(context) },
        speaksEnglish = asObject().get("speaksEnglish")!!.asValue().boolValue(),
        smallAvatar = asObject().get("smallAvatar")?.let { it.asValue()?.stringValue() },
        avatar = asObject().get("avatar")?.let { it.asValue()?.stringValue() },
        profilePicture = asObject().get("profilePicture")?.let { it.asValue()?.stringValue() },
        languages = asObject().get("languages")!!.let { it.parse_List_TD_ProfileLanguage(context) },
        archived = asObject().get("archived")!!.asValue().boolValue(),
        notAMember = asObject().get("notAMember")!!.asValue().boolValue(),
        joined = asObject().get("joined")?.let { aDate(it.asADatePresentation()) },
        left = asObject().get("left")?.let { aDate(it.asADatePresentation()) },
        leftAt = asObject().get("leftAt")?.let { aDateTime(it.asValue()?.longValue()!!) },
        arenaId = asObject().get("arenaId")!!.asValue().stringValue()
    )
}

/**
 * Nullable ref form: tryDeserializeRef returns Ref<TD_MemberProfile>?, so a present key can still
 * produce null. Callers such as createdBy, owner and authorProfile also reach it through ?.let, so
 * an absent key yields null as well.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_RefNullable_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile>? {
    return context.registry.tryDeserializeRef<TD_MemberProfile>(this, context) { json, ctx -> json.parse_TD_MemberProfile(ctx) }
}

/**
 * Non-null ref form, used where a member profile is required, such as a participant's user.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile> {
    return context.registry.deserializeRef<TD_MemberProfile>(this, context) { json, ctx -> json.parse_TD_MemberProfile(ctx) }
}

/**
 * Lenient enum read: the string is checked against the ReviewerState constant names first, so an
 * unknown name yields null instead of the IllegalArgumentException that parse_ReviewerState lets
 * through.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_ReviewerStateNullable(context: CallContext): ReviewerState? {
    val name = asValue().stringValue()
    val item = ReviewerState.values().map { it.name }
    if (item.contains(name))
        return enumValueOf<ReviewerState>(name)
    else
        return null
}

/**
 * This returns a list whenever it is called. The null in the return type comes from callers, whose
 * ?.let skips the call when the key is absent.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_ListNullable_CodeReviewParticipantQualityGateSlot(context: CallContext): List<CodeReviewParticipantQualityGateSlot>? {
    return asArray().elements().map { it.parse_CodeReviewParticipantQualityGateSlot(context) }
}

// Parsers that turn JSON elements into code review participants, channel records and commit set
// review records, plus the serialization of a ref to a commit set review record.

fun JsonElement.parse_CodeReviewParticipant(context: CallContext): CodeReviewParticipant {
    // user and role are required. state, theirTurn, qualityGateSlots and addedAt stay null when
    // their keys are absent.
    var user = asObject()["user"]!!.let { it.parse_Ref_TD_MemberProfile(context) }
    var role: CodeReviewParticipantRole = asObject()["role"]!!.let { it.parse_CodeReviewParticipantRole(context) }
    // An unknown state name becomes null through the lenient parser, which gives the same result
    // as an absent key.
    var state: ReviewerState? = asObject()["state"]?.let { it.parse_ReviewerStateNullable(context) }
    var theirTurn: Boolean? = asObject()["theirTurn"]?.asValue()?.boolValue()
    var qualityGateSlots = asObject()["qualityGateSlots"]?.let {
        it.parse_ListNullable_CodeReviewParticipantQualityGateSlot(context)
    }
    // A present "addedAt" without a value fails rather than yielding null
    var addedAt: JodaDateTime? = asObject()["addedAt"]?.let {
        aDateTime(it.asValue()?.longValue()!!)
    }
    // The six values are passed positionally, so this order must follow CodeReviewParticipant's
    // parameter order.
    return CodeReviewParticipant(user, role, state, theirTurn, qualityGateSlots, addedAt)
}

/**
 * One participant per array element, in order.
 */
fun JsonElement.parse_List_CodeReviewParticipant(context: CallContext): List<CodeReviewParticipant> {
    return asArray().elements().map { it.parse_CodeReviewParticipant(context) }
}

/**
 * The concrete contact info type is chosen by the registry from the whole object. The nullable
 * cast lets a null result through, and Kotlin throws ClassCastException if the registry returns a
 * value of another type.
 */
fun JsonElement.parse_M2ChannelContactInfoNullable(context: CallContext): M2ChannelContactInfo? {
    return context.registry.tryDeserialize(asObject(), context) as M2ChannelContactInfo?
}

/**
 * defaultName and key are required strings. ext is optional and is resolved through the registry.
 */
fun JsonElement.parse_M2ChannelContact(context: CallContext): M2ChannelContact {
    var defaultName: String = asObject()["defaultName"]!!.let { it.asValue().stringValue() }
    var key: String = asObject()["key"]!!.let { it.asValue().stringValue() }
    var ext: M2ChannelContactInfo? = asObject()["ext"]?.let { it.parse_M2ChannelContactInfoNullable(context) }
    return M2ChannelContact(defaultName, key, ext)
}

/**
 * Same registry and nullable-cast pattern as parse_M2ChannelContactInfoNullable.
 */
fun JsonElement.parse_CPrincipalDetailsNullable(context: CallContext): CPrincipalDetails? {
    return context.registry.tryDeserialize(asObject(), context) as CPrincipalDetails?
}

/**
 * name is required; details is optional and resolved through the registry.
 */
fun JsonElement.parse_CPrincipal(context: CallContext): CPrincipal {
    var name: String = asObject()["name"]!!.let { it.asValue().stringValue() }
    var details: CPrincipalDetails? = asObject()["details"]?.let { it.parse_CPrincipalDetailsNullable(context) }
    return CPrincipal(name, details)
}

/**
 * id, text, time and author are required, and time is read as a long. attachments is kept as a
 * single string rather than parsed into a list, and inThirdPerson stays null when its key is
 * absent.
 */
fun JsonElement.parse_MessageInfo(context: CallContext): MessageInfo {
    var id: String = asObject()["id"]!!.let { it.asValue().stringValue() }
    var text: String = asObject()["text"]!!.let { it.asValue().stringValue() }
    var time: Long = asObject()["time"]!!.let { it.asValue().longValue() }
    var author: CPrincipal = asObject()["author"]!!.let { it.parse_CPrincipal(context) }
    var attachments: String? = asObject()["attachments"]?.asValue()?.stringValue()
    var inThirdPerson: Boolean? = asObject()["inThirdPerson"]?.asValue()?.boolValue()
    return MessageInfo(id, text, time, author, attachments, inThirdPerson)
}

/**
 * messageCount is a required int, and pendingMessageCount stays null when its key is absent.
 */
fun JsonElement.parse_ChannelParticipant(context: CallContext): ChannelParticipant {
    var principal: CPrincipal = asObject()["principal"]!!.let { it.parse_CPrincipal(context) }
    var messageCount: Int = asObject()["messageCount"]!!.let { it.asValue().intValue() }
    var pendingMessageCount: Int? = asObject()["pendingMessageCount"]?.asValue()?.intValue()
    return ChannelParticipant(principal, messageCount, pendingMessageCount)
}

/**
 * Like the other ListNullable parsers, this never yields null itself; an absent key is handled by
 * the caller.
 */
fun JsonElement.parse_ListNullable_ChannelParticipant(context: CallContext): List<ChannelParticipant>? {
    return asArray().elements().map { it.parse_ChannelParticipant(context) }
}

/**
 * Required keys are arenaId, id, contact, totalMessages and archived. channelArchived is a
 * separate optional flag next to the required archived flag, and lastMessage and participants may
 * be absent.
 */
fun JsonElement.parse_M2ChannelRecord(context: CallContext): M2ChannelRecord {
    var arenaId: String = asObject()["arenaId"]!!.let { it.asValue().stringValue() }
    var id: String = asObject()["id"]!!.let { it.asValue().stringValue() }
    var contact: M2ChannelContact = asObject()["contact"]!!.let { it.parse_M2ChannelContact(context) }
    var totalMessages: Int = asObject()["totalMessages"]!!.let { it.asValue().intValue() }
    var lastMessage: MessageInfo? = asObject()["lastMessage"]?.let { it.parse_MessageInfo(context) }
    var participants: List<ChannelParticipant>? = asObject()["participants"]?.let { it.parse_ListNullable_ChannelParticipant(context) }
    var channelArchived: Boolean? = asObject()["channelArchived"]?.asValue()?.boolValue()
    var archived: Boolean = asObject()["archived"]!!.let { it.asValue().boolValue() }
    // The arguments are positional, so their order must follow M2ChannelRecord's constructor.
    return M2ChannelRecord(arenaId, id, contact, totalMessages, lastMessage, participants, channelArchived, archived)
}

/**
 * The extension reference JsonElement::parse_M2ChannelRecord has the type (JsonElement,
 * CallContext) -> M2ChannelRecord, so it can be passed directly where the other parsers use a
 * lambda.
 */
fun JsonElement.parse_RefNullable_M2ChannelRecord(context: CallContext): Ref<M2ChannelRecord>? {
    return context.registry.tryDeserializeRef(this, context, JsonElement::parse_M2ChannelRecord)
}

/**
 * Reads a review record: id, project, projectId, number, title, state, createdAt, participants and
 * arenaId are required. createdAt is a long, and state is a strict enum read, so an unknown state
 * name throws.
 */
fun JsonElement.parse_CommitSetReviewRecord(context: CallContext): CommitSetReviewRecord {
    var id: String = asObject()["id"]!!.let { it.asValue().stringValue() }
    var project: ProjectKey = asObject()["project"]!!.let { it.parse_ProjectKey(context) }
    var projectId: String = asObject()["projectId"]!!.let { it.asValue().stringValue() }
    var number: Int = asObject()["number"]!!.let { it.asValue().intValue() }
    var title: String = asObject()["title"]!!.let { it.asValue().stringValue() }
    var state: CodeReviewState = asObject()["state"]!!.let { it.parse_CodeReviewState(context) }
    var canBeReopened: Boolean? = asObject()["canBeReopened"]?.asValue()?.boolValue()
    var createdAt: Long = asObject()["createdAt"]!!.let { it.asValue().longValue() }
    // createdBy is null both when the key is absent and when the nullable ref read yields null.
    var createdBy = asObject()["createdBy"]?.let { it.parse_RefNullable_TD_MemberProfile(context) }
    var turnBased: Boolean? = asObject()["turnBased"]?.asValue()?.boolValue()
    // participants is required and goes through the strict participant list parser.
    var participants: List<CodeReviewParticipant> = asObject()["participants"]!!.let { it.parse_List_CodeReviewParticipant(context) }
    var feedChannel: Ref<M2ChannelRecord>? = asObject()["feedChannel"]?.let { it.parse_RefNullable_M2ChannelRecord(context) }
    var temporaryId: String? = asObject()["temporaryId"]?.asValue()?.stringValue()
    var arenaId: String = asObject()["arenaId"]!!.let { it.asValue().stringValue() }
    // Fourteen positional arguments, whose order must follow CommitSetReviewRecord's constructor.
    return CommitSetReviewRecord(id, project, projectId, number, title, state, canBeReopened, createdAt, createdBy, turnBased, participants, feedChannel, temporaryId, arenaId)
}

/**
 * Non-null ref form, with parse_CommitSetReviewRecord passed by reference as the body callback.
 */
fun JsonElement.parse_Ref_CommitSetReviewRecord(context: CallContext): Ref<CommitSetReviewRecord> {
    return context.registry.deserializeRef(this, context, JsonElement::parse_CommitSetReviewRecord)
}

/**
 * Writes the ref as one value, its selector, rather than the record body.
 * parse_Ref_CommitSetReviewRecord hands that value back to the registry.
 */
fun Ref<CommitSetReviewRecord>.jsonify_Ref_CommitSetReviewRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        value(this@jsonify_Ref_CommitSetReviewRecord.selector())
    }
}

// Names that are not constants of InterpolatedLineState yield null.
fun JsonElement.parse_InterpolatedLineStateNullable(context: CallContext): InterpolatedLineState? {
    // The name is looked up among the constants before valueOf runs, so valueOf only ever sees a
    // known name and cannot throw here.
    return this.asValue().stringValue().let { composedName ->
        InterpolatedLineState.values().map { it.name }.find { it == composedName }?.let { InterpolatedLineState.valueOf(composedName) }
    }

}

/**
 * The arguments are positional: project, repository and revision are required, followed by the
 * optional filename, line, oldLine and interpolatedLineState. project uses the object form
 * {"key":...}. An unknown interpolatedLineState name gives null, the same as an absent key.
 */
fun JsonElement.parse_CodeDiscussionAnchor(context: CallContext): CodeDiscussionAnchor {
    return CodeDiscussionAnchor(
        this.asObject()["project"]!!.parse_ProjectKey(context),
        this.asObject()["repository"]!!.asValue().stringValue(),
        this.asObject()["revision"]!!.asValue().stringValue(),
        this.asObject()["filename"]?.asValue()?.stringValue(),
        this.asObject()["line"]?.asValue()?.intValue(),
        this.asObject()["oldLine"]?.asValue()?.intValue(),
        this.asObject()["interpolatedLineState"]?.parse_InterpolatedLineStateNullable(context)
    )
}

/**
 * Writes the constant name, the string parse_InterpolatedLineStateNullable recognises.
 */
fun InterpolatedLineState.jsonify_InterpolatedLineState(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

/**
 * Puts one key into an object the caller has already opened; jsonify_CodeDiscussionAnchor opens it
 * with value { }.
 */
fun ProjectKey.jsonify_ProjectKey(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("key", key)
}

fun CodeDiscussionAnchor.jsonify_CodeDiscussionAnchor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    filename?.let { __builder.put("filename", it) }
    interpolatedLineState?.let { state -> __builder.putValue("interpolatedLineState") { state.jsonify_InterpolatedLineState(this, __registry) } }
    line?.let { __builder.put("line", it) }
    oldLine?.let { __builder.put("oldLine", it) }
    // value { } opens the nested project object, which jsonify_ProjectKey fills with its key
    // field.
    __builder.putValue("project") { value { this@jsonify_CodeDiscussionAnchor.project?.jsonify_ProjectKey(this, __registry) } }
    __builder.put("repository", repository)
    __builder.put("revision", revision)
}

/**
 * The registry picks the concrete Attachment type from the whole object. The non-null cast fails
 * if the registry yields null or a value that is not an Attachment.
 */
fun JsonElement.parse_Attachment(context: CallContext): Attachment {
    return context.registry.deserialize(this.asObject(), context) as Attachment
}

/**
 * One attachment per element, each resolved by the registry.
 */
fun JsonElement.parse_List_Attachment(context: CallContext): List<Attachment> {
    return this.asArray().elements().map { it.parse_Attachment(context) }
}

/**
 * Writes className first, then lets the registry write the rest for the runtime class, so a new
 * Attachment subtype needs no branch here.
 */
fun Attachment.jsonify_Attachment(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this, this::class, __builder)
}

/**
 * push gives each attachment its own object, into which jsonify_Attachment puts className and the
 * registry's fields.
 */
fun List<Attachment>.jsonify_List_Attachment(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        for (item in this@jsonify_List_Attachment) {
            push { item.jsonify_Attachment(this, __registry) }
        }
    }
}

/**
 * Lenient form of parse_DiffSide: it accepts the same two shapes but returns null for an unknown
 * className instead of throwing. Empty reads only revision, while NonEmpty also requires path.
 */
fun JsonElement.parse_DiffSideNullable(context: CallContext): DiffSide? {
    return this.asObject()["className"]!!.asValue().stringValue().let { composedName ->
        when (composedName) { 
            "Empty" -> DiffSide.Empty(
                this.asObject()["revision"]!!.asValue().stringValue()
            )
            "NonEmpty" -> DiffSide.NonEmpty(
                this.asObject()["revision"]!!.asValue().stringValue(),
                this.asObject()["path"]!!.asValue().stringValue()
            )
            else -> null
        }
    }
}

/**
 * Strict form: any className other than Empty or NonEmpty throws IllegalStateException through
 * error.
 */
fun JsonElement.parse_DiffSide(context: CallContext): DiffSide {
    return this.asObject()["className"]!!.asValue().stringValue().let { composedName ->
        when (composedName) { 
            "Empty" -> DiffSide.Empty(
                this.asObject()["revision"]!!.asValue().stringValue()
            )
            "NonEmpty" -> DiffSide.NonEmpty(
                this.asObject()["revision"]!!.asValue().stringValue(),
                this.asObject()["path"]!!.asValue().stringValue()
            )
            else -> error("Class name is not found")
        }
    }
}

/**
 * left is optional and read leniently, while right is required and read strictly. An unrecognised
 * left side therefore parses as null, but an unrecognised right side fails the whole DiffContext.
 */
fun JsonElement.parse_DiffContext(context: CallContext): DiffContext {
    return DiffContext(
        this.asObject()["left"]?.parse_DiffSideNullable(context),
        this.asObject()["right"]!!.parse_DiffSide(context)
    )
}

/**
 * className comes from the runtime simple name, so "Empty" and "NonEmpty" match the parser's
 * cases. Empty writes path only when present, while NonEmpty always writes it.
 */
fun DiffSide.jsonify_DiffSide(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    when (this) {
        is DiffSide.Empty -> {
            path?.let { __builder.put("path", it) }
            __builder.put("revision", revision)
        }
        is DiffSide.NonEmpty -> {
            __builder.put("path", path)
            __builder.put("revision", revision)
        }
    }
}

// Parsers that turn JSON elements into project, code line, syntax markup, text range and diff models,
// and a writer that puts diff contexts out as JSON.
fun DiffContext.jsonify_DiffContext(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // left is written only when present. right always gets a key, and value { } opens the object
    // that jsonify_DiffSide fills.
    left?.let { side -> __builder.putValue("left") { value { side.jsonify_DiffSide(this, __registry) } } }
    __builder.putValue("right") { value { this@jsonify_DiffContext.right?.jsonify_DiffSide(this, __registry) } }
}
/**
 * private is escaped with backticks because it is a Kotlin keyword. id, key, name, private,
 * archived and arenaId are required. latestRepositoryActivity is a long passed to aDateTime and is
 * null when the key is absent.
 */
fun runtime.json.JsonElement.parse_PR_Project(context: CallContext): circlet.client.api.PR_Project {
    return PR_Project(
        id = asObject()["id"]!!.asValue().stringValue(),
        key = asObject()["key"]!!.parse_ProjectKey(context),
        name = asObject()["name"]!!.asValue().stringValue(),
        `private` = asObject()["private"]!!.asValue().boolValue(),
        description = asObject()["description"]?.asValue()?.stringValue(),
        icon = asObject()["icon"]?.asValue()?.stringValue(),
        latestRepositoryActivity = asObject()["latestRepositoryActivity"]?.let { aDateTime(it.asValue()?.longValue()!!) },
        archived = asObject()["archived"]!!.asValue().boolValue(),
        arenaId = asObject()["arenaId"]!!.asValue().stringValue()
    )
}
/**
 * Nullable project ref, with parse_PR_Project passed by reference as the body callback.
 */
fun runtime.json.JsonElement.parse_RefNullable_PR_Project(context: CallContext): circlet.platform.api.Ref<circlet.client.api.PR_Project>? {
    return context.registry.tryDeserializeRef<circlet.client.api.PR_Project>(this, context, JsonElement::parse_PR_Project)
}
/**
 * KDateTime is an object wrapping one string field named value, and jsonify_KDateTime writes the
 * same shape.
 */
fun runtime.json.JsonElement.parse_KDateTime(context: CallContext): circlet.platform.api.KDateTime {
    return KDateTime(
        value = asObject()["value"]!!.asValue().stringValue()
    )
}
/**
 * Non-null channel ref, used where a discussion always has a channel.
 */
fun runtime.json.JsonElement.parse_Ref_M2ChannelRecord(context: CallContext): circlet.platform.api.Ref<circlet.client.api.M2ChannelRecord> {
    return context.registry.deserializeRef<circlet.client.api.M2ChannelRecord>(this, context, JsonElement::parse_M2ChannelRecord)
}
/**
 * Lenient enum read: names outside SyntaxMarkupType's constants yield null instead of throwing.
 */
fun runtime.json.JsonElement.parse_SyntaxMarkupTypeNullable(context: CallContext): runtime.code.SyntaxMarkupType? {
    val raw = asValue().stringValue()
    val allValues = runtime.code.SyntaxMarkupType.values().map { it.name }
    return if (allValues.contains(raw)) { runtime.code.SyntaxMarkupType.valueOf(raw) } else null
}
/**
 * start and length are both required ints; jsonify_TextRange writes the same two keys.
 */
fun runtime.json.JsonElement.parse_TextRange(context: CallContext): runtime.text.TextRange {
    return TextRange(
        start = asObject()["start"]!!.asValue().intValue(),
        length = asObject()["length"]!!.asValue().intValue()
    )
}
/**
 * type is optional and lenient, so an unknown markup type leaves type null but keeps the range,
 * which is required.
 */
fun runtime.json.JsonElement.parse_SyntaxMarkup(context: CallContext): runtime.code.SyntaxMarkup {
    return SyntaxMarkup(
        type = asObject()["type"]?.parse_SyntaxMarkupTypeNullable(context),
        range = asObject()["range"]!!.parse_TextRange(context)
    )
}
/**
 * This returns a list whenever called; a null result comes only from a caller skipping an absent
 * key.
 */
fun runtime.json.JsonElement.parse_ListNullable_SyntaxMarkup(context: CallContext): List<runtime.code.SyntaxMarkup>? {
    return asArray().elements().map { it.parse_SyntaxMarkup(context) }
}
/**
 * text and offset are required. index and syntax stay null when their keys are absent.
 */
fun runtime.json.JsonElement.parse_CodeLine(context: CallContext): circlet.client.api.CodeLine {
    return CodeLine(
        text = asObject()["text"]!!.asValue().stringValue(),
        index = asObject()["index"]?.asValue()?.intValue(),
        offset = asObject()["offset"]!!.asValue().intValue(),
        syntax = asObject()["syntax"]?.parse_ListNullable_SyntaxMarkup(context)
    )
}
/**
 * One CodeLine per array element, in order.
 */
fun runtime.json.JsonElement.parse_List_CodeLine(context: CallContext): List<circlet.client.api.CodeLine> {
    return asArray().elements().map { it.parse_CodeLine(context) }
}
/**
 * Lenient enum read: names outside DiffLineType's constants yield null.
 */
fun runtime.json.JsonElement.parse_DiffLineTypeNullable(context: CallContext): runtime.code.DiffLineType? {
    val raw = asValue().stringValue()
    val allValues = runtime.code.DiffLineType.values().map { it.name }
    return if (allValues.contains(raw)) { runtime.code.DiffLineType.valueOf(raw) } else null
}
/**
 * Maps each element through parse_TextRange; it is called for both the deletes and the inserts
 * arrays.
 */
fun runtime.json.JsonElement.parse_ListNullable_TextRange(context: CallContext): List<runtime.text.TextRange>? {
    return asArray().elements().map { it.parse_TextRange(context) }
}

/**
 * text and both file offsets are required ints or strings. type, the two line numbers and the
 * syntax, deletes and inserts lists are optional. oldLineNum and newLineNum are read
 * independently, so either can be null while the other is set.
 */
fun JsonElement.parse_InlineDiffLine(context: CallContext): InlineDiffLine = InlineDiffLine(
    text = this.asObject()["text"]!!.asValue().stringValue(),
    type = this.asObject()["type"]?.parse_DiffLineTypeNullable(context),
    oldLineNum = this.asObject()["oldLineNum"]?.asValue()?.intValue(),
    newLineNum = this.asObject()["newLineNum"]?.asValue()?.intValue(),
    oldFileOffset = this.asObject()["oldFileOffset"]!!.asValue().intValue(),
    newFileOffset = this.asObject()["newFileOffset"]!!.asValue().intValue(),
    syntax = this.asObject()["syntax"]?.parse_ListNullable_SyntaxMarkup(context),
    deletes = this.asObject()["deletes"]?.parse_ListNullable_TextRange(context),
    inserts = this.asObject()["inserts"]?.parse_ListNullable_TextRange(context)
)

/**
 * One InlineDiffLine per array element, in order.
 */
fun JsonElement.parse_List_InlineDiffLine(context: CallContext): List<InlineDiffLine> =
        this.asArray().elements().map { it.parse_InlineDiffLine(context) }

/**
 * lines is required in both cases but is parsed differently: as InlineDiffLine elements for
 * InlineDiffSnippet and as CodeLine elements for PlainSnippet. Any other className yields null.
 */
fun JsonElement.parse_CodeDiscussionSnippetNullable(context: CallContext): CodeDiscussionSnippet? = this.asObject()["className"]!!.asValue().stringValue().let {
    when (it) {
        "InlineDiffSnippet" -> CodeDiscussionSnippet.InlineDiffSnippet(lines = this.asObject()["lines"]!!.parse_List_InlineDiffLine(context))
        "PlainSnippet" -> CodeDiscussionSnippet.PlainSnippet(lines = this.asObject()["lines"]!!.parse_List_CodeLine(context))
        else -> null
    }
}

/**
 * The registry picks the concrete CodeReviewRecord type from the whole object, and the non-null
 * cast fails on a null or foreign result.
 */
fun JsonElement.parse_CodeReviewRecord(context: CallContext): CodeReviewRecord =
        context.registry.deserialize(this.asObject(), context) as CodeReviewRecord

/**
 * Nullable review ref; the lambda adapts parse_CodeReviewRecord to the registry's callback.
 */
fun JsonElement.parse_RefNullable_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord>? =
        context.registry.tryDeserializeRef(this, context) { element, ctx -> element.parse_CodeReviewRecord(ctx) }

/**
 * Non-null review ref, with the same body callback as the nullable form.
 */
fun JsonElement.parse_Ref_CodeReviewRecord(context: CallContext): Ref<CodeReviewRecord> =
        context.registry.deserializeRef(this, context) { element, ctx -> element.parse_CodeReviewRecord(ctx) }

/**
 * Every element must be a review ref. The list is null only when the caller skips an absent key.
 */
fun JsonElement.parse_ListNullable_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>>? =
        this.asArray().elements().map { it.parse_Ref_CodeReviewRecord(context) }

/**
 * Required keys are id, projectId, anchor, created, channel, resolved, archived and arenaId.
 * project, review and reviews are optional ref fields, and a discussion can carry a single review,
 * a list of reviews, both or neither. An unknown snippet className leaves snippet null.
 */
fun JsonElement.parse_CodeDiscussionRecord(context: CallContext): CodeDiscussionRecord = CodeDiscussionRecord(
    id = this.asObject()["id"]!!.asValue().stringValue(),
    projectId = this.asObject()["projectId"]!!.asValue().stringValue(),
    project = this.asObject()["project"]?.parse_RefNullable_PR_Project(context),
    anchor = this.asObject()["anchor"]!!.parse_CodeDiscussionAnchor(context),
    created = this.asObject()["created"]!!.parse_KDateTime(context),
    channel = this.asObject()["channel"]!!.parse_Ref_M2ChannelRecord(context),
    resolvable = this.asObject()["resolvable"]?.asValue()?.boolValue(),
    resolved = this.asObject()["resolved"]!!.asValue().boolValue(),
    snippet = this.asObject()["snippet"]?.parse_CodeDiscussionSnippetNullable(context),
    pending = this.asObject()["pending"]?.asValue()?.boolValue(),
    review = this.asObject()["review"]?.parse_RefNullable_CodeReviewRecord(context),
    feedItemId = this.asObject()["feedItemId"]?.asValue()?.stringValue(),
    reviews = this.asObject()["reviews"]?.parse_ListNullable_Ref_CodeReviewRecord(context),
    archived = this.asObject()["archived"]!!.asValue().boolValue(),
    temporaryId = this.asObject()["temporaryId"]?.asValue()?.stringValue(),
    arenaId = this.asObject()["arenaId"]!!.asValue().stringValue()
)

/**
 * Non-null discussion ref, with parse_CodeDiscussionRecord as the body callback.
 */
fun JsonElement.parse_Ref_CodeDiscussionRecord(context: CallContext): Ref<CodeDiscussionRecord> =
        context.registry.deserializeRef(this, context) { element, ctx -> element.parse_CodeDiscussionRecord(ctx) }

/**
 * Writes only the ref's selector; parse_Ref_CodeDiscussionRecord gives that value back to the
 * registry.
 */
fun Ref<CodeDiscussionRecord>.jsonify_Ref_CodeDiscussionRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.apply {
        val __v = this@jsonify_Ref_CodeDiscussionRecord
        value(__v.selector())
    }
}

/**
 * Reads a bare int primitive.
 */
fun JsonElement.parse_Int(context: CallContext): Int = this.asValue().intValue()

/**
 * Writes the int as a single value into the caller's value context.
 */
fun Int.jsonify_Int(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.apply {
        val __v = this@jsonify_Int
        value(__v)
    }
}

/**
 * profileId is required. qualityGateSlot is an optional nested slot object.
 */
fun JsonElement.parse_ReviewerParam(context: CallContext): ReviewerParam = ReviewerParam(
    profileId = this.asObject()["profileId"]!!.asValue().stringValue(),
    qualityGateSlot = this.asObject()["qualityGateSlot"]?.parse_CodeReviewParticipantQualityGateSlot(context)
)

/**
 * One ReviewerParam per array element, in order.
 */
fun JsonElement.parse_List_ReviewerParam(context: CallContext): List<ReviewerParam> =
        this.asArray().elements().map { it.parse_ReviewerParam(context) }

/**
 * qualityGateSlot is written only when set, as a nested object opened by value { }, so a reviewer
 * without a slot reads back with a null slot.
 */
fun ReviewerParam.jsonify_ReviewerParam(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        with(this@jsonify_ReviewerParam) {
            put("profileId", profileId)
            if (qualityGateSlot != null) {
                putValue("qualityGateSlot") { this.value { qualityGateSlot?.jsonify_CodeReviewParticipantQualityGateSlot(this, __registry) } }
            }
        }
    }
}

// JSON parsing and serialisation functions for merge requests, their branches and reviewers,
// and for reactions and their principals.

fun List<ReviewerParam>.jsonify_List_ReviewerParam(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
  // push gives each reviewer its own object for jsonify_ReviewerParam to fill.
  __builder.array {
    for (x in this@jsonify_List_ReviewerParam) push { x.jsonify_ReviewerParam(this, __registry) }
  }
}



/**
 * displayName, ref and deleted are required. head stays null when its key is absent.
 */
fun JsonElement.parse_MergeRequestBranch(context: CallContext): MergeRequestBranch {

  return MergeRequestBranch(
    displayName = asObject().get("displayName")!!.asValue().stringValue(),
    ref = asObject().get("ref")!!.asValue().stringValue(),
    deleted = asObject().get("deleted")!!.asValue().boolValue(),
    head = asObject().get("head")?.asValue()?.stringValue() )
}



/**
 * The four branch strings are required. sourceBranchInfo and targetBranchInfo are optional nested
 * MergeRequestBranch objects.
 */
fun JsonElement.parse_MergeRequestBranchPair(context: CallContext): MergeRequestBranchPair {

  return MergeRequestBranchPair(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    sourceBranch = asObject().get("sourceBranch")!!.asValue().stringValue(),
    targetBranch = asObject().get("targetBranch")!!.asValue().stringValue(),
    sourceBranchRef = asObject().get("sourceBranchRef")!!.asValue().stringValue(),
    sourceBranchInfo = asObject().get("sourceBranchInfo")?.let { it.parse_MergeRequestBranch(context) } ,
    targetBranchInfo = asObject().get("targetBranchInfo")?.let { it.parse_MergeRequestBranch(context) } )
}



/**
 * One branch pair per array element, in order.
 */
fun JsonElement.parse_List_MergeRequestBranchPair(context: CallContext): List<MergeRequestBranchPair>  = asArray().elements().map { it.parse_MergeRequestBranchPair(context) }



/**
 * Reads the same core fields as parse_CommitSetReviewRecord and adds branchPairs, which is
 * required. Named arguments make the order here independent of the constructor.
 */
fun JsonElement.parse_MergeRequestRecord(context: CallContext): MergeRequestRecord {

  return MergeRequestRecord(
    id = asObject().get("id")!!.asValue().stringValue(),
    project = asObject().get("project")!!.let { it.parse_ProjectKey(context) },
    projectId = asObject().get("projectId")!!.asValue().stringValue(),
    number = asObject().get("number")!!.asValue().intValue(),
    title = asObject().get("title")!!.asValue().stringValue(),
    state = asObject().get("state")!!.let { it.parse_CodeReviewState(context) },
    canBeReopened = asObject().get("canBeReopened")?.asValue()?.boolValue() ,
    createdAt = asObject().get("createdAt")!!.asValue().longValue(),
    createdBy = asObject().get("createdBy")?.let { it.parse_RefNullable_TD_MemberProfile(context) } ,
    turnBased = asObject().get("turnBased")?.asValue()?.boolValue() ,
    participants = asObject().get("participants")!!.let { it.parse_List_CodeReviewParticipant(context) },
    feedChannel = asObject().get("feedChannel")?.let { it.parse_RefNullable_M2ChannelRecord(context) } ,
    branchPairs = asObject().get("branchPairs")!!.let { it.parse_List_MergeRequestBranchPair(context) },
    temporaryId = asObject().get("temporaryId")?.asValue()?.stringValue() ,
    arenaId = asObject().get("arenaId")!!.asValue().stringValue() )
}



/**
 * Non-null merge request ref; the lambda adapts parse_MergeRequestRecord to the registry's
 * callback.
 */
fun JsonElement.parse_Ref_MergeRequestRecord(context: CallContext): Ref<MergeRequestRecord> = context.registry.deserializeRef(this, context) { json: JsonElement, ctx: CallContext -> json.parse_MergeRequestRecord(ctx) }



/**
 * Writes only the selector of the merge request ref.
 */
fun Ref<MergeRequestRecord>.jsonify_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
  __builder.value(selector())
}



/**
 * The concrete details type is chosen by the registry. A null result passes the nullable cast,
 * while a foreign type throws ClassCastException.
 */
fun JsonElement.parse_M2ItemContentDetailsNullable(context: CallContext): M2ItemContentDetails? = context.registry.tryDeserialize(asObject(), context) as M2ItemContentDetails?



fun JsonElement.parse_ReactionData(context: CallContext): ReactionData {

  // name, symbol and emoji are all required strings.
  return ReactionData(
    name = asObject().get("name")!!.asValue().stringValue(),
    symbol = asObject().get("symbol")!!.asValue().stringValue(),
    emoji = asObject().get("emoji")!!.asValue().stringValue() )
}



/**
 * addedAt is a required date presentation read through aDate. order is an optional int and stays
 * null when its key is absent.
 */
fun JsonElement.parse_ReactionTypeRecord(context: CallContext): ReactionTypeRecord {

  return ReactionTypeRecord(
    id = asObject().get("id")!!.asValue().stringValue(),
    archived = asObject().get("archived")!!.asValue().boolValue(),
    data = asObject().get("data")!!.let { it.parse_ReactionData(context) },
    provider = asObject().get("provider")!!.let { it.parse_CPrincipal(context) },
    addedAt = asObject().get("addedAt")!!.let { aDate(it.asADatePresentation()) },
    order = asObject().get("order")?.asValue()?.intValue() ,
    temporaryId = asObject().get("temporaryId")?.asValue()?.stringValue() ,
    arenaId = asObject().get("arenaId")!!.asValue().stringValue() )
}



/**
 * Non-null reaction type ref used by parse_CertainReactionToItemRecord.
 */
fun JsonElement.parse_Ref_ReactionTypeRecord(context: CallContext): Ref<ReactionTypeRecord> = context.registry.deserializeRef(this, context) { json: JsonElement, ctx: CallContext -> json.parse_ReactionTypeRecord(ctx) }



/**
 * One principal per array element, in order.
 */
fun JsonElement.parse_List_CPrincipal(context: CallContext): List<CPrincipal>  = asArray().elements().map { it.parse_CPrincipal(context) }



/**
 * order is read as a long here, whereas ReactionTypeRecord reads order as an int. principals is a
 * required list of principals and may be empty.
 */
fun JsonElement.parse_CertainReactionToItemRecord(context: CallContext): CertainReactionToItemRecord {

  return CertainReactionToItemRecord(
    id = asObject().get("id")!!.asValue().stringValue(),
    arenaId = asObject().get("arenaId")!!.asValue().stringValue(),
    itemId = asObject().get("itemId")!!.asValue().stringValue(),
    reaction = asObject().get("reaction")!!.let { it.parse_Ref_ReactionTypeRecord(context) },
    count = asObject().get("count")!!.asValue().intValue(),
    meReacted = asObject().get("meReacted")!!.asValue().boolValue(),
    principals = asObject().get("principals")!!.let { it.parse_List_CPrincipal(context) },
    order = asObject().get("order")?.asValue()?.longValue() ,
    temporaryId = asObject().get("temporaryId")?.asValue()?.stringValue() )
}

/**
 * A plain function rather than a JsonElement extension, so callers pass the element as the first
 * argument; the lambda adapts it to the registry's (element, context) callback.
 */
fun parse_Ref_CertainReactionToItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<CertainReactionToItemRecord> = context.registry.deserializeRef(json, context,
    { element, callContext -> element.parse_CertainReactionToItemRecord(callContext) })

/**
 * One ref per array element, each resolved through parse_Ref_CertainReactionToItemRecord.
 */
fun parse_List_Ref_CertainReactionToItemRecord(
        json: JsonElement,
        context: CallContext
): List<Ref<CertainReactionToItemRecord>> = json.asArray().elements().map {
        parse_Ref_CertainReactionToItemRecord(it, context)
    }

/**
 * The arguments are positional: id, arenaId, itemId, emoji, count, meReacted and order are
 * required, and order is a long. temporaryId is optional.
 */
fun parse_EmojiReactionRecord(
        json: JsonElement,
        context: CallContext
): EmojiReactionRecord = EmojiReactionRecord(
        json.asObject()["id"]!!.asValue().stringValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        json.asObject()["itemId"]!!.asValue().stringValue(),
        json.asObject()["emoji"]!!.asValue().stringValue(),
        json.asObject()["count"]!!.asValue().intValue(),
        json.asObject()["meReacted"]!!.asValue().boolValue(),
        json.asObject()["order"]!!.asValue().longValue(),
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue()
)

/**
 * Non-null emoji reaction ref, adapted from the plain parse_EmojiReactionRecord function.
 */
fun parse_Ref_EmojiReactionRecord(
        json: JsonElement,
        context: CallContext
): Ref<EmojiReactionRecord> = context.registry.deserializeRef(json, context,
    { element, callContext -> parse_EmojiReactionRecord(element, callContext) })

/**
 * This returns a list whenever called; null arises only when the caller skips an absent key.
 */
fun parse_ListNullable_Ref_EmojiReactionRecord(
        json: JsonElement,
        context: CallContext
): List<Ref<EmojiReactionRecord>>? = json.asArray().elements().map {
        parse_Ref_EmojiReactionRecord(it, context)
    }

/**
 * reactions is required, while emojiReactions and temporaryId are optional. The arguments are
 * positional, so their order must follow AllReactionsToItemRecord's constructor.
 */
fun parse_AllReactionsToItemRecord(
        json: JsonElement,
        context: CallContext
): AllReactionsToItemRecord = AllReactionsToItemRecord(
        json.asObject()["id"]!!.asValue().stringValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        parse_List_Ref_CertainReactionToItemRecord(json.asObject()["reactions"]!!, context),
        json.asObject()["emojiReactions"]?.let { parse_ListNullable_Ref_EmojiReactionRecord(
                    it, context) },
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue()
)

/**
 * Nullable ref to the item's reaction summary, read by parse_ChannelItemRecord when the reactions
 * key is present.
 */
fun parse_RefNullable_AllReactionsToItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<AllReactionsToItemRecord>? = context.registry.tryDeserializeRef(json, context,
    { element, callContext -> parse_AllReactionsToItemRecord(element, callContext) })

/**
 * Can recurse: parse_ChannelItemRecord calls this for projectedItem, and this passes
 * parse_ChannelItemRecord back to the registry, so nested projected items are parsed one level at
 * a time.
 */
fun parse_RefNullable_ChannelItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<ChannelItemRecord>? = context.registry.tryDeserializeRef(json, context,
    { element, callContext -> parse_ChannelItemRecord(element, callContext) })

/**
 * Plain-function form of a nullable registry lookup; a null result passes the cast, and a
 * non-Attachment result throws ClassCastException.
 */
fun parse_AttachmentNullable(json: JsonElement, context: CallContext): Attachment? =
        context.registry.tryDeserialize(json.asObject(), context)
    as Attachment?

fun parse_AttachmentInfo(
        json: JsonElement,
        context: CallContext
): AttachmentInfo = AttachmentInfo(
        json.asObject()["details"]?.let { parse_AttachmentNullable(it, context) }
)

/**
 * One AttachmentInfo per element. The details of each element may be null when its details key is
 * absent.
 */
fun parse_ListNullable_AttachmentInfo(
        json: JsonElement,
        context: CallContext
): List<AttachmentInfo>? = json.asArray().elements().map {
        parse_AttachmentInfo(it, context)
    }

/**
 * Plain-function list of principals, used for suggestedParticipants.
 */
fun parse_ListNullable_CPrincipal(
        json: JsonElement,
        context: CallContext
): List<CPrincipal>? = json.asArray().elements().map {
        it.parse_CPrincipal(context)
    }

/**
 * There are seventeen positional arguments, whose order must follow ChannelItemRecord's
 * constructor. text, author, created, time, arenaId, id and archived are required. created and
 * edited are KDateTime objects, while time is a long. reactions, thread and projectedItem are
 * nullable refs.
 */
fun parse_ChannelItemRecord(json: JsonElement, context: CallContext): ChannelItemRecord =
        ChannelItemRecord(
        json.asObject()["text"]!!.asValue().stringValue(),
        json.asObject()["details"]?.let { it.parse_M2ItemContentDetailsNullable(context) },
        (json.asObject()["author"]!!).parse_CPrincipal(context),
        (json.asObject()["created"]!!).parse_KDateTime(context),
        json.asObject()["time"]!!.asValue().longValue(),
        json.asObject()["reactions"]?.let { parse_RefNullable_AllReactionsToItemRecord(it, context) },
        json.asObject()["thread"]?.let { it.parse_RefNullable_M2ChannelRecord(context) },
        json.asObject()["projectedItem"]?.let { parse_RefNullable_ChannelItemRecord(it, context) },
        json.asObject()["attachments"]?.let { parse_ListNullable_AttachmentInfo(it, context) },
        json.asObject()["pending"]?.let { it.asValue() }?.boolValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        json.asObject()["id"]!!.asValue().stringValue(),
        json.asObject()["archived"]!!.asValue().boolValue(),
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue(),
        json.asObject()["edited"]?.let { it.parse_KDateTime(context) },
        json.asObject()["pinned"]?.let { it.asValue() }?.boolValue(),
        json.asObject()["suggestedParticipants"]?.let { parse_ListNullable_CPrincipal(it, context) }
)

/**
 * Non-null channel item ref, used for the item of an unbound discussion.
 */
fun parse_Ref_ChannelItemRecord(
        json: JsonElement,
        context: CallContext
): Ref<ChannelItemRecord> = context.registry.deserializeRef(json, context,
    { element, callContext -> parse_ChannelItemRecord(element, callContext) })

/**
 * pending is required, while resolved is optional. The arguments are positional in the order id,
 * review, item, resolved, pending, temporaryId, arenaId, archived.
 */
fun parse_CodeReviewUnboundDiscussionRecord(
        json: JsonElement,
        context: CallContext
): CodeReviewUnboundDiscussionRecord = CodeReviewUnboundDiscussionRecord(
        json.asObject()["id"]!!.asValue().stringValue(),
        (json.asObject()["review"]!!).parse_Ref_CodeReviewRecord(context),
        parse_Ref_ChannelItemRecord(json.asObject()["item"]!!, context),
        json.asObject()["resolved"]?.let { it.asValue() }?.boolValue(),
        json.asObject()["pending"]!!.asValue().boolValue(),
        json.asObject()["temporaryId"]?.let { it.asValue() }?.stringValue(),
        json.asObject()["arenaId"]!!.asValue().stringValue(),
        json.asObject()["archived"]!!.asValue().boolValue()
)

/**
 * Non-null ref; the lambda adapts the plain parse_CodeReviewUnboundDiscussionRecord function to
 * the registry's callback.
 */
fun JsonElement.parse_Ref_CodeReviewUnboundDiscussionRecord(context: CallContext): Ref<CodeReviewUnboundDiscussionRecord> = context.registry.deserializeRef(
    this, context
) { element, callContext -> parse_CodeReviewUnboundDiscussionRecord(element, callContext) }

/**
 * Writes only the selector of the unbound discussion ref.
 */
fun Ref<CodeReviewUnboundDiscussionRecord>.jsonify_Ref_CodeReviewUnboundDiscussionRecord(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(selector())
}

/**
 * hasValue is required, while value is optional. For example {"hasValue":true} yields
 * KOption(hasValue = true, value = null), which keeps "set to nothing" apart from
 * {"hasValue":false}.
 */
fun JsonElement.parse_KOption_String(context: CallContext): KOption<String> = KOption(hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
    value = asObject().get("value")?.asValue()?.stringValue()
)

/**
 * value is omitted when null, and parse_KOption_String reads a missing value back as null, so both
 * KOption states round-trip.
 */
fun KOption<String>.jsonify_KOption_String(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("hasValue", hasValue)
    value?.run {
        builder.put("value", this)
    }
}

/**
 * Same two-key shape as parse_KOption_String, with the value being a list of reviewers.
 */
fun JsonElement.parse_KOption_List_ReviewerParam(context: CallContext): KOption<List<ReviewerParam>> = KOption(hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
    value = asObject().get("value")?.parse_ListNullable_ReviewerParam(context)
)

/**
 * hasValue is always written. The reviewer array appears only when value is non-null, and each
 * reviewer is pushed as its own object.
 */
fun KOption<List<ReviewerParam>>.jsonify_KOption_List_ReviewerParam(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("hasValue", hasValue)
    value?.run {
        builder.putArray("value") { this@run.forEach { item -> push { item.jsonify_ReviewerParam(this, registry) } } }
    }
}

/**
 * Returns a list whenever called; the KOption parser supplies the null when value is absent.
 */
fun JsonElement.parse_ListNullable_ReviewerParam(context: CallContext): List<ReviewerParam>? = asArray().elements().map { it.parse_ReviewerParam(context) }

/**
 * Same KOption shape, with the value being a list of review authors.
 */
fun JsonElement.parse_KOption_List_ReviewAuthorParam(context: CallContext): KOption<List<ReviewAuthorParam>> = KOption(hasValue = asObject().get("hasValue")!!.asValue().boolValue(),
    value = asObject().get("value")?.parse_ListNullable_ReviewAuthorParam(context)
)

/**
 * One ReviewAuthorParam per element, in order.
 */
fun JsonElement.parse_ListNullable_ReviewAuthorParam(context: CallContext): List<ReviewAuthorParam>? = asArray().elements().map { it.parse_ReviewAuthorParam(context) }

/**
 * profileId is the only field and it is required.
 */
fun JsonElement.parse_ReviewAuthorParam(context: CallContext): ReviewAuthorParam = ReviewAuthorParam(profileId = asObject().get("profileId")!!.asValue().stringValue())

/**
 * Writes the single profileId key.
 */
fun ReviewAuthorParam.jsonify_ReviewAuthorParam(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("profileId", profileId)
}

/**
 * hasValue is always written, and the author array only when value is non-null.
 */
fun KOption<List<ReviewAuthorParam>>.jsonify_KOption_List_ReviewAuthorParam(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.put("hasValue", hasValue)
    value?.run {
        builder.putArray("value") { this@run.forEach { item -> push { item.jsonify_ReviewAuthorParam(this, registry) } } }
    }
}

/**
 * Writes the constant name that parse_CodeReviewState accepts.
 */
fun CodeReviewState.jsonify_CodeReviewState(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(name)
}

/**
 * Writes only the selector of the review ref; parse_Ref_CodeReviewRecord reads it back through the
 * registry.
 */
fun Ref<CodeReviewRecord>.jsonify_Ref_CodeReviewRecord(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(selector())
}

/**
 * Strict enum read: an unknown name throws IllegalArgumentException.
 */
fun JsonElement.parse_ReviewListQuickFilter(context: CallContext): ReviewListQuickFilter = ReviewListQuickFilter.valueOf(asValue().stringValue())

fun ReviewListQuickFilter.jsonify_ReviewListQuickFilter(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(name)
}

/**
 * A Pair travels as an object with first and second keys, both required. first is a filter
 * constant name and second is an int.
 */
fun JsonElement.parse_Pair_ReviewListQuickFilter_Int(context: CallContext): Pair<ReviewListQuickFilter, Int> = Pair(first = asObject().get("first")!!.parse_ReviewListQuickFilter(context),
    second = asObject().get("second")!!.asValue().intValue()
)

/**
 * first is written as a bare constant name through the value context, and second as an int, which
 * is the shape parse_Pair_ReviewListQuickFilter_Int reads.
 */
fun Pair<ReviewListQuickFilter, Int>.jsonify_Pair_ReviewListQuickFilter_Int(builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("first") { first?.`jsonify_ReviewListQuickFilter`(this, registry) }
    builder.put("second", second)
}

/**
 * One pair per array element, in order.
 */
fun JsonElement.parse_List_Pair_ReviewListQuickFilter_Int(context: CallContext): List<Pair<ReviewListQuickFilter, Int>> = asArray().elements().map { it.parse_Pair_ReviewListQuickFilter_Int(context) }

/**
 * Each pair gets its own object through push.
 */
fun List<Pair<ReviewListQuickFilter, Int>>.jsonify_List_Pair_ReviewListQuickFilter_Int(builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.array { this@jsonify_List_Pair_ReviewListQuickFilter_Int.forEach { item -> push { item.jsonify_Pair_ReviewListQuickFilter_Int(this, registry) } } }
}

/**
 * approvedBy is a required list of strings and is the rule's only field.
 */
fun JsonElement.parse_ApprovalRule(context: CallContext): ApprovalRule = ApprovalRule(approvedBy = asObject().get("approvedBy")!!.parse_List_String(context
))

/**
 * One ApprovalRule per element, in order.
 */
fun JsonElement.parse_List_ApprovalRule(context: CallContext): List<ApprovalRule> {
    val jsonArray = asArray()
    return jsonArray.elements().map { element: JsonElement ->
        element.parse_ApprovalRule(context)
    }
}

/**
 * Writes approvedBy as a primitive string array; an empty list writes an empty array.
 */
fun ApprovalRule.jsonify_ApprovalRule(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.putArray("approvedBy") {
        this@jsonify_ApprovalRule.approvedBy.forEach {
            push(it)
        }
    }
}

/**
 * Writes the rules as an array of objects in list order.
 */
fun List<ApprovalRule>.jsonify_List_ApprovalRule(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.array {
        this@jsonify_List_ApprovalRule.forEach {
            // jsonify_ApprovalRule only puts fields into an existing object, so each element needs
            // its own push wrapper.
            push {
                it.jsonify_ApprovalRule(this, __registry)
            }
        }
    }
}

/**
 * Both approvedBy and count are required.
 */
fun JsonElement.parse_ApprovalRuleCounter(context: CallContext): ApprovalRuleCounter {
    return ApprovalRuleCounter(
        approvedBy = asObject().get("approvedBy")!!.parse_List_String(context),
        count = asObject().get("count")!!.asValue().intValue()
    )
}

/**
 * One counter per element, in order.
 */
fun JsonElement.parse_List_ApprovalRuleCounter(context: CallContext): List<ApprovalRuleCounter> {
    val jsonArray = asArray()
    return jsonArray.elements().map { element: JsonElement ->
        element.parse_ApprovalRuleCounter(context)
    }
}

/**
 * Writes approvedBy as a string array and then count as an int.
 */
fun ApprovalRuleCounter.jsonify_ApprovalRuleCounter(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.putArray("approvedBy") {
        this@jsonify_ApprovalRuleCounter.approvedBy.forEach {
            push(it)
        }
    }

    __builder.put("count", count)
}

/**
 * push gives each counter its own object.
 */
fun List<ApprovalRuleCounter>.jsonify_List_ApprovalRuleCounter(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.array {
        this@jsonify_List_ApprovalRuleCounter.forEach {
            push {
                it.jsonify_ApprovalRuleCounter(this, __registry)
            }
        }
    }
}

/**
 * resolved and unresolved are both required ints.
 */
fun JsonElement.parse_Counter(context: CallContext): Counter {
    return Counter(
        resolved = asObject().get("resolved")!!.asValue().intValue(),
        unresolved = asObject().get("unresolved")!!.asValue().intValue()
    )
}

/**
 * name stays null when absent. count is a required nested Counter object.
 */
fun JsonElement.parse_FileWithCount(context: CallContext): FileWithCount {
    return FileWithCount(
        name = asObject().get("name")?.asValue()?.stringValue(),
        count = asObject().get("count")!!.parse_Counter(context)
    )
}

/**
 * One FileWithCount per element, in order.
 */
fun JsonElement.parse_List_FileWithCount(context: CallContext): List<FileWithCount> {
    val jsonArray = asArray()
    return jsonArray.elements().map { element: JsonElement ->
        element.parse_FileWithCount(context)
    }
}

/**
 * Strict enum read: an unknown change type throws IllegalArgumentException.
 */
fun JsonElement.parse_GitCommitChangeType(context: CallContext): GitCommitChangeType {
    return GitCommitChangeType.valueOf(asValue().stringValue())
}

/**
 * Strict enum read, also used for the entry type of git files and merged files.
 */
fun JsonElement.parse_GitEntryType(context: CallContext): GitEntryType {
    return GitEntryType.valueOf(asValue().stringValue())
}

/**
 * All four fields are required, and type is read as a strict GitEntryType name.
 */
fun JsonElement.parse_GitFile(context: CallContext): GitFile {
    return GitFile(
        commit = asObject().get("commit")!!.asValue().stringValue(),
        path = asObject().get("path")!!.asValue().stringValue(),
        blob = asObject().get("blob")!!.asValue().stringValue(),
        type = asObject().get("type")!!.parse_GitEntryType(context)
    )
}

/**
 * Both counts are required ints.
 */
fun JsonElement.parse_GitDiffSize(context: CallContext): GitDiffSize {
    return GitDiffSize(
        added = asObject().get("added")!!.asValue().intValue(),
        deleted = asObject().get("deleted")!!.asValue().intValue()
    )
}

/**
 * changeType and revision are required. old, new, diffSize and path stay null when their keys are
 * absent, so a change may carry either file side alone.
 */
fun JsonElement.parse_GitCommitChange(context: CallContext): GitCommitChange {
    return GitCommitChange(
        changeType = asObject().get("changeType")!!.parse_GitCommitChangeType(context),
        old = asObject().get("old")?.let { it.parse_GitFile(context) },
        new = asObject().get("new")?.let { it.parse_GitFile(context) },
        revision = asObject().get("revision")!!.asValue().stringValue(),
        diffSize = asObject().get("diffSize")?.let { it.parse_GitDiffSize(context) },
        path = asObject().get("path")?.asValue()?.stringValue()
    )
}

/**
 * Writes the constant name that parse_GitCommitChangeType accepts.
 */
fun GitCommitChangeType.jsonify_GitCommitChangeType(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.value(name)
}

/**
 * Writes the two counts into an object the caller has opened.
 */
fun GitDiffSize.jsonify_GitDiffSize(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.put("added", added)
    __builder.put("deleted", deleted)
}

/**
 * Writes the constant name, a bare string.
 */
fun GitEntryType.jsonify_GitEntryType(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.value(name)
}

/**
 * type is written as a bare constant name inside putValue; if type is null, the block writes
 * nothing.
 */
fun GitFile.jsonify_GitFile(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    __builder.put("blob", blob)
    __builder.put("commit", commit)
    __builder.put("path", path)
    __builder.putValue("type") {
        this@jsonify_GitFile.type?.let {
            it.jsonify_GitEntryType(
                this,
                __registry
            )
        }
    }
}

// JSON serializers for git commit changes and parsers that build code discussion events,
// propagated discussions and git merged files from JSON.
internal fun GitCommitChange.jsonify_GitCommitChange(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit = with(__builder) {
    // with(changeType) makes the enum the implicit extension receiver, while this inside putValue
    // is the value builder, so jsonify_GitCommitChangeType gets both without naming them.
    if (changeType != null) with(changeType) {
        putValue("changeType") {
            jsonify_GitCommitChangeType(this, __registry)
        }
    }
    else {
        // A null changeType still writes the changeType key, with an empty value block.
        putValue("changeType") { }
    }
    // with(diffSize) supplies the receiver, and value { } opens the nested object that
    // jsonify_GitDiffSize fills.
    if (diffSize != null) with(diffSize) {
        putValue("diffSize") {
            value {
                jsonify_GitDiffSize(this, __registry)
            }
        }
    }
    // new and old each use the same with-and-value pattern, so each file is written as a nested
    // GitFile object only when present.
    if (new != null) with(new) {
        putValue("new") {
            value {
                jsonify_GitFile(this, __registry)
            }
        }
    }
    if (old != null) with(old) {
        putValue("old") {
            value {
                jsonify_GitFile(this, __registry)
            }
        }
    }
    if (path != null) with(path) {
        __builder.put("path", path)
    }
    // revision is always written, matching the required read in parse_GitCommitChange.
    __builder.put("revision", revision)
}
/**
 * Both anchor and discussion are required. discussion is a non-null discussion ref.
 */
internal fun JsonElement.parse_PropagatedCodeDiscussion(context: CallContext): PropagatedCodeDiscussion =
    run {
        val obj = asObject()
        val anchor = obj["anchor"]!!.parse_CodeDiscussionAnchor(context)
        val discussion = obj["discussion"]!!.parse_Ref_CodeDiscussionRecord(context)
        PropagatedCodeDiscussion(
            anchor = anchor,
            discussion = discussion
        )
    }
/**
 * Dispatches on className: Created wraps a PropagatedCodeDiscussion, while Removed reads a channel
 * ref and an optional discussionId. Any other name throws IllegalStateException.
 */
internal fun JsonElement.parse_DiscussionEvent(context: CallContext): DiscussionEvent =
    run {
        val obj = asObject()
        val className = obj["className"]!!.asValue().stringValue()
        if (className == "Created") {
            DiscussionEvent.Created(
                discussion = obj["discussion"]!!.parse_PropagatedCodeDiscussion(context)
            )
        }
        else if (className == "Removed") {
            // channel is required. discussionId is read as a long and stays null when its key is
            // absent.
            DiscussionEvent.Removed(
                channel = obj["channel"]!!.parse_Ref_M2ChannelRecord(context),
                discussionId = obj["discussionId"]?.asValue()?.longValue()
            )
        }
        else {
            error("Class name is not found")
        }
    }
/**
 * with(it) makes each element the receiver for parse_PropagatedCodeDiscussion; array order is
 * kept.
 */
internal fun JsonElement.parse_List_PropagatedCodeDiscussion(context: CallContext): List<PropagatedCodeDiscussion> =
    run {
        val array = asArray()
        array.elements().map {
            with(it) {
                parse_PropagatedCodeDiscussion(context)
            }
        }
    }
/**
 * name, entryType and conflicting are required. oldName, the three object ids and diffSize stay
 * null when their keys are absent.
 */
internal fun JsonElement.parse_GitMergedFile(context: CallContext): GitMergedFile =
    run {
        val obj = asObject()
        val name = obj["name"]!!.asValue().stringValue()
        val oldName = obj["oldName"]?.asValue()?.stringValue()
        val baseId = obj["baseId"]?.asValue()?.stringValue()
        val sourceId = obj["sourceId"]?.asValue()?.stringValue()
        val targetId = obj["targetId"]?.asValue()?.stringValue()
        val diffSize = obj["diffSize"]?.parse_GitDiffSize(context)
        val entryType = obj["entryType"]!!.parse_GitEntryType(context)
        val conflicting = obj["conflicting"]!!.asValue().boolValue()
        GitMergedFile(
            name = name,
            oldName = oldName,
            baseId = baseId,
            sourceId = sourceId,
            targetId = targetId,
            diffSize = diffSize,
            entryType = entryType,
            conflicting = conflicting
        )
    }

// JSON parsers and serializers for git merge results, review approval rules, batch info and quality gates.

fun GitMergedFile.jsonify_GitMergedFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Optional strings and diffSize are omitted when null. entryType always gets a key and is
    // written as a bare constant name; if it is null, the block writes nothing.
    with(__builder) {
        baseId?.let { baseId ->
            put("baseId", baseId)
        }
        put("conflicting", conflicting)
        diffSize?.let { diffSize ->
            putValue("diffSize", {
                value({
                    diffSize.jsonify_GitDiffSize(this, __registry)
                })
            })
        }
        putValue("entryType", {
            entryType?.jsonify_GitEntryType(this, __registry)
        })
        put("name", name)
        oldName?.let { oldName ->
            put("oldName", oldName)
        }
        sourceId?.let { sourceId ->
            put("sourceId", sourceId)
        }
        targetId?.let { targetId ->
            put("targetId", targetId)
        }
    }
}

/**
 * One discussion ref per element, each resolved through the registry.
 */
fun JsonElement.parse_List_Ref_CodeDiscussionRecord(context: CallContext) : List<Ref<CodeDiscussionRecord>> =
    asArray().elements().map { it.parse_Ref_CodeDiscussionRecord(context) }

/**
 * Writes each ref's selector as a primitive array element, not the discussion body.
 */
fun List<Ref<CodeDiscussionRecord>>.jsonify_List_Ref_CodeDiscussionRecord(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach { element ->
            push(element.selector())
        }
    }
}

/**
 * One identifier per element, each read through the className dispatch of parse_ProfileIdentifier.
 */
fun JsonElement.parse_List_ProfileIdentifier(context: CallContext) : List<ProfileIdentifier> =
    asArray().elements().map { it.parse_ProfileIdentifier(context) }

/**
 * push opens an object for each identifier, into which jsonify_ProfileIdentifier writes className
 * and its field.
 */
fun List<ProfileIdentifier>.jsonify_List_ProfileIdentifier(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach { element ->
            push { element.jsonify_ProfileIdentifier(this, __registry) }
        }
    }
}

/**
 * user is a required member ref, and matchingRules is a required list that may be empty.
 */
fun JsonElement.parse_ReviewParticipantMatchingApprovalRules(context: CallContext): ReviewParticipantMatchingApprovalRules {
    return ReviewParticipantMatchingApprovalRules(user = asObject()["user"]!!.parse_Ref_TD_MemberProfile(context), matchingRules = asObject()["matchingRules"]!!.parse_List_ApprovalRule(context))
}

fun JsonElement.parse_List_ReviewParticipantMatchingApprovalRules(context: CallContext) : List<ReviewParticipantMatchingApprovalRules> =
    asArray().elements().map { it.parse_ReviewParticipantMatchingApprovalRules(context) }

/**
 * matchingRules are written as full rule objects, while user is written only as its selector.
 */
fun ReviewParticipantMatchingApprovalRules.jsonify_ReviewParticipantMatchingApprovalRules(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("matchingRules", {
            matchingRules.forEach { element ->
                push { element.jsonify_ApprovalRule(this, __registry) }
            }
        })
        put("user", user?.selector())
    }
}

/**
 * Each participant gets its own object through push.
 */
fun List<ReviewParticipantMatchingApprovalRules>.jsonify_List_ReviewParticipantMatchingApprovalRules(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        forEach { element ->
            push { element.jsonify_ReviewParticipantMatchingApprovalRules(this, __registry) }
        }
    }
}

/**
 * batchSize is required, while offset is an optional string. For example {"batchSize":20} yields
 * offset null and batchSize 20.
 */
fun JsonElement.parse_BatchInfo(context: CallContext): BatchInfo {
    return BatchInfo(offset = asObject()["offset"]?.asValue()?.stringValue(), batchSize = asObject()["batchSize"]!!.asValue().intValue())
}

/**
 * offset is omitted when null, which parse_BatchInfo reads back as null.
 */
fun BatchInfo.jsonify_BatchInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("batchSize", batchSize)
        offset?.let { offset ->
            put("offset", offset)
        }
    }
}

/**
 * Strict enum read: an unknown permission name throws IllegalArgumentException.
 */
fun JsonElement.parse_QualityGatePermission(context: CallContext) : QualityGatePermission =
    QualityGatePermission.valueOf(asValue().stringValue())

/**
 * minApprovals and approvedBy are required; passed stays null when its key is absent.
 */
fun JsonElement.parse_QualityGateApproval(context: CallContext): QualityGateApproval {
    return QualityGateApproval(minApprovals = asObject()["minApprovals"]!!.asValue().intValue(), approvedBy = asObject()["approvedBy"]!!.parse_List_String(context), passed = asObject()["passed"]?.asValue()?.boolValue())
}

fun JsonElement.parse_List_QualityGateApproval(context: CallContext) : List<QualityGateApproval> =
    asArray().elements().map { it.parse_QualityGateApproval(context) }

/**
 * serviceName and taskId are required strings. taskName and passed stay null when their keys are
 * absent.
 */
fun JsonElement.parse_QualityGateExternalStatus(context: CallContext) : QualityGateExternalStatus {
    val obj0 = this.asObject()
    val p_serviceName = obj0["serviceName"]!!.asValue().stringValue()
    val p_taskId = obj0["taskId"]!!.asValue().stringValue()
    val p_taskName = obj0["taskName"]?.asValue()?.stringValue()
    val p_passed = obj0["passed"]?.asValue()?.boolValue()
    return QualityGateExternalStatus(serviceName = p_serviceName, taskId = p_taskId, taskName = p_taskName, passed = p_passed)
}

fun JsonElement.parse_List_QualityGateExternalStatus(context: CallContext) : List<QualityGateExternalStatus> {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_QualityGateExternalStatus(context) }
}

/**
 * id, name and actual are required; passed stays null when its key is absent.
 */
fun JsonElement.parse_QualityGateAutomationJob(context: CallContext) : QualityGateAutomationJob {
    val obj0 = this.asObject()
    val p_id = obj0["id"]!!.asValue().stringValue()
    val p_name = obj0["name"]!!.asValue().stringValue()
    val p_actual = obj0["actual"]!!.asValue().boolValue()
    val p_passed = obj0["passed"]?.asValue()?.boolValue()
    return QualityGateAutomationJob(id = p_id, name = p_name, actual = p_actual, passed = p_passed)
}

fun JsonElement.parse_List_QualityGateAutomationJob(context: CallContext) : List<QualityGateAutomationJob> {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_QualityGateAutomationJob(context) }
}

/**
 * All three lists are required, so a rule with no approvals still needs an empty approvals array.
 */
fun JsonElement.parse_MergeRequestQualityGateSettingsRule(context: CallContext) : MergeRequestQualityGateSettingsRule {
    val obj0 = this.asObject()
    val p_approvals = obj0["approvals"]!!.parse_List_QualityGateApproval(context)
    val p_externalStatuses = obj0["externalStatuses"]!!.parse_List_QualityGateExternalStatus(context)
    val p_automationJobs = obj0["automationJobs"]!!.parse_List_QualityGateAutomationJob(context)
    return MergeRequestQualityGateSettingsRule(approvals = p_approvals, externalStatuses = p_externalStatuses, automationJobs = p_automationJobs)
}

fun JsonElement.parse_List_MergeRequestQualityGateSettingsRule(context: CallContext) : List<MergeRequestQualityGateSettingsRule> {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_MergeRequestQualityGateSettingsRule(context) }
}

/**
 * One member ref per element; used for the users list of quality gate settings and for batch data.
 */
fun JsonElement.parse_List_Ref_TD_MemberProfile(context: CallContext) : List<Ref<TD_MemberProfile>> {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_Ref_TD_MemberProfile(context) }
}

/**
 * Strict enum read of the service type.
 */
fun JsonElement.parse_OAuthServiceType(context: CallContext) : OAuthServiceType {
    val str0 = this.asValue().stringValue()
    return OAuthServiceType.valueOf(str0)
}

/**
 * time is a KDateTime object and address is a required string. userAgent stays null when its key
 * is absent.
 */
fun JsonElement.parse_AccessRecord(context: CallContext) : AccessRecord {
    val obj0 = this.asObject()
    val p_time = obj0["time"]!!.parse_KDateTime(context)
    val p_address = obj0["address"]!!.asValue().stringValue()
    val p_userAgent = obj0["userAgent"]?.asValue()?.stringValue()
    return AccessRecord(time = p_time, address = p_address, userAgent = p_userAgent)
}

/**
 * owner is a nullable member ref. redirectURIs is read as one string, not as a list.
 * lastClientCredentialsAccess is an optional nested AccessRecord.
 */
fun JsonElement.parse_ES_Service(context: CallContext) : ES_Service {
    val obj0 = this.asObject()
    val p_id = obj0["id"]!!.asValue().stringValue()
    val p_owner = obj0["owner"]?.parse_RefNullable_TD_MemberProfile(context)
    val p_type = obj0["type"]!!.parse_OAuthServiceType(context)
    val p_clientId = obj0["clientId"]!!.asValue().stringValue()
    val p_name = obj0["name"]!!.asValue().stringValue()
    val p_redirectURIs = obj0["redirectURIs"]!!.asValue().stringValue()
    val p_archived = obj0["archived"]!!.asValue().boolValue()
    val p_lastClientCredentialsAccess = obj0["lastClientCredentialsAccess"]?.parse_AccessRecord(context)
    val p_arenaId = obj0["arenaId"]!!.asValue().stringValue()
    return ES_Service(id = p_id, owner = p_owner, type = p_type, clientId = p_clientId, name = p_name, redirectURIs = p_redirectURIs, archived = p_archived, lastClientCredentialsAccess = p_lastClientCredentialsAccess, arenaId = p_arenaId)
}

/**
 * Non-null service ref, with parse_ES_Service as the body callback.
 */
fun JsonElement.parse_Ref_ES_Service(context: CallContext) : Ref<ES_Service> =
         context.registry.deserializeRef(this, context) { jsonElement, ctx -> jsonElement.parse_ES_Service(ctx) }

/**
 * Returns a list whenever called; the settings parser supplies null when services is absent.
 */
fun JsonElement.parse_ListNullable_Ref_ES_Service(context: CallContext) : List<Ref<ES_Service>>? {
    val array0 = this.asArray()
    return array0.elements().map { it.parse_Ref_ES_Service(context) }
}

// Unknown enum names map to null instead of failing
fun JsonElement.parse_ApplicationTypeNullable(context: CallContext) : ApplicationType? {
    val str0 = this.asValue().stringValue()
    return when {
        // The in check against the constant names guards valueOf, so valueOf only runs on a known
        // name.
        str0 in ApplicationType.values().map { it.name } -> ApplicationType.valueOf(str0)
        else -> null
    }
}

/**
 * Required keys are id, clientId, name, the three flow and capability flags, archived and arenaId.
 * owner, applicationType and the two redirect URI strings stay null when their keys are absent,
 * and an unknown applicationType name also becomes null.
 */
fun JsonElement.parse_ES_App(context: CallContext) : ES_App {
    val obj0 = this.asObject()
    val p_id = obj0["id"]!!.asValue().stringValue()
    val p_owner = obj0["owner"]?.parse_RefNullable_TD_MemberProfile(context)
    val p_clientId = obj0["clientId"]!!.asValue().stringValue()
    val p_name = obj0["name"]!!.asValue().stringValue()
    val p_applicationType = obj0["applicationType"]?.parse_ApplicationTypeNullable(context)
    val p_clientCredentialsFlowEnabled = obj0["clientCredentialsFlowEnabled"]!!.asValue().boolValue()
    val p_codeFlowEnabled = obj0["codeFlowEnabled"]!!.asValue().boolValue()
    val p_codeFlowRedirectURIs = obj0["codeFlowRedirectURIs"]?.asValue()?.stringValue()
    val p_implicitFlowEnabled = obj0["implicitFlowEnabled"]!!.asValue().boolValue()
    val p_implicitFlowRedirectURIs = obj0["implicitFlowRedirectURIs"]?.asValue()?.stringValue()
    val p_endpointURI = obj0["endpointURI"]?.asValue()?.stringValue()
    val p_hasVerificationToken = obj0["hasVerificationToken"]!!.asValue().boolValue()
    val p_hasSigningKey = obj0["hasSigningKey"]!!.asValue().boolValue()
    val p_archived = obj0["archived"]!!.asValue().boolValue()
    val p_arenaId = obj0["arenaId"]!!.asValue().stringValue()
    return ES_App(id = p_id, owner = p_owner, clientId = p_clientId, name = p_name, applicationType = p_applicationType, clientCredentialsFlowEnabled = p_clientCredentialsFlowEnabled, codeFlowEnabled = p_codeFlowEnabled, codeFlowRedirectURIs = p_codeFlowRedirectURIs, implicitFlowEnabled = p_implicitFlowEnabled, implicitFlowRedirectURIs = p_implicitFlowRedirectURIs, endpointURI = p_endpointURI, hasVerificationToken = p_hasVerificationToken, hasSigningKey = p_hasSigningKey, archived = p_archived, arenaId = p_arenaId)
}

public fun JsonElement.parse_Ref_ES_App(context: CallContext): Ref<ES_App> {
    // The registry resolves the reference and parses the entity body through this callback
    return context.registry.deserializeRef(this, context) { json, ctx -> json.parse_ES_App(ctx) }
}

/**
 * One app ref per element, each resolved through parse_Ref_ES_App.
 */
public fun JsonElement.parse_List_Ref_ES_App(context: CallContext): List<Ref<ES_App>> {
    return this.asArray().elements().map { j -> j.parse_Ref_ES_App(context) }
}

/**
 * Strict enum read of a feature flag status.
 */
public fun JsonElement.parse_FeatureFlagStatus(context: CallContext): FeatureFlagStatus {
    return FeatureFlagStatus.valueOf(this.asValue().stringValue())
}

/**
 * year, month and day are required ints, passed positionally in that order.
 */
public fun JsonElement.parse_FeatureFlagDate(context: CallContext): FeatureFlagDate {
    return FeatureFlagDate(
        this.asObject().get("year")!!.asValue().intValue(),
        this.asObject().get("month")!!.asValue().intValue(),
        this.asObject().get("day")!!.asValue().intValue()
    )
}

/**
 * The ?.let { }!! form makes status required: an absent key passes null through let and fails at
 * !!. introduced is truly optional. The arguments are positional in the order name, description,
 * status, owner, introduced.
 */
public fun JsonElement.parse_FeatureFlag(context: CallContext): FeatureFlag {
    return FeatureFlag(
        this.asObject().get("name")!!.asValue().stringValue(),
        this.asObject().get("description")!!.asValue().stringValue(),
        this.asObject().get("status")?.let { it.parse_FeatureFlagStatus(context) }!!,
        this.asObject().get("owner")!!.asValue().stringValue(),
        this.asObject().get("introduced")?.let { it.parse_FeatureFlagDate(context) }
    )
}

/**
 * Passed positionally in the order typeCode, code; both are required.
 */
public fun JsonElement.parse_DTO_Right(context: CallContext): DTO_Right {
    return DTO_Right(
        this.asObject().get("typeCode")!!.asValue().stringValue(),
        this.asObject().get("code")!!.asValue().stringValue()
    )
}

public fun JsonElement.parse_List_DTO_Right(context: CallContext): List<DTO_Right> {
    return this.asArray().elements().map { j -> j.parse_DTO_Right(context) }
}

/**
 * code and category are optional, and featureFlag is an optional nested object. rights uses ?.let
 * { }!!, so it is required despite the safe call. Nine positional arguments must follow DTO_Role's
 * constructor order.
 */
public fun JsonElement.parse_DTO_Role(context: CallContext): DTO_Role {
    return DTO_Role(
        this.asObject().get("roleId")!!.asValue().stringValue(),
        this.asObject().get("title")!!.asValue().stringValue(),
        this.asObject().get("fullTitle")!!.asValue().stringValue(),
        this.asObject().get("code")?.let { it.asValue().stringValue() },
        this.asObject().get("category")?.let { it.asValue().stringValue() },
        this.asObject().get("editable")!!.asValue().boolValue(),
        this.asObject().get("resetToDefaultsAvailable")!!.asValue().boolValue(),
        this.asObject().get("featureFlag")?.let { it.parse_FeatureFlag(context) },
        this.asObject().get("rights")?.let { it.parse_List_DTO_Right(context) }!!
    )
}

public fun JsonElement.parse_List_DTO_Role(context: CallContext): List<DTO_Role> {
    return this.asArray().elements().map { j -> j.parse_DTO_Role(context) }
}

/**
 * rules, users, applications and roles are required through ?.let { }!!, while services alone may
 * be absent and stays null.
 */
public fun JsonElement.parse_MergeRequestQualityGateSettings(
    context: CallContext
): MergeRequestQualityGateSettings {
    return MergeRequestQualityGateSettings(
        this.asObject().get("rules")?.let { it.parse_List_MergeRequestQualityGateSettingsRule(context) }!!,
        this.asObject().get("users")?.let { it.parse_List_Ref_TD_MemberProfile(context) }!!,
        this.asObject().get("services")?.let { it.parse_ListNullable_Ref_ES_Service(context) },
        this.asObject().get("applications")?.let { it.parse_List_Ref_ES_App(context) }!!,
        this.asObject().get("roles")?.let { it.parse_List_DTO_Role(context) }!!
    )
}

/**
 * permission and settings are required; passed stays null when its key is absent.
 */
public fun JsonElement.parse_MergeRequestQualityGate(context: CallContext): MergeRequestQualityGate {
    return MergeRequestQualityGate(
        this.asObject().get("permission")?.let { it.parse_QualityGatePermission(context) }!!,
        this.asObject().get("passed")?.let { it.asValue().boolValue() },
        this.asObject().get("settings")?.let { it.parse_MergeRequestQualityGateSettings(context) }!!
    )
}

/**
 * Strict enum read of a merge status.
 */
public fun JsonElement.parse_GitMergeStatus(context: CallContext): GitMergeStatus {
    return GitMergeStatus.valueOf(this.asValue().stringValue())
}

/**
 * One merged file per element, in order.
 */
public fun JsonElement.parse_List_GitMergedFile(context: CallContext): List<GitMergedFile> {
    return this.asArray().elements().map { j -> j.parse_GitMergedFile(context) }
}

/**
 * next is a required string, totalCount is optional, and data is required. For example
 * {"next":"n2","data":[]} yields a batch with a null totalCount and no files.
 */
public fun JsonElement.parse_Batch_GitMergedFile(context: CallContext): Batch<GitMergedFile> {
    return Batch(
        this.asObject().get("next")!!.asValue().stringValue(),
        this.asObject().get("totalCount")?.let { it.asValue().intValue() },
        this.asObject().get("data")?.let { it.parse_List_GitMergedFile(context) }!!
    )
}

/**
 * Seven positional arguments. qualityGate and mergeStatusMessage may be absent, while mergeStatus,
 * reviewState and modifiedFiles are required through ?.let { }!!.
 */
public fun JsonElement.parse_MergeRequestFiles(context: CallContext): MergeRequestFiles {
    return MergeRequestFiles(
        this.asObject().get("sourceRef")!!.asValue().stringValue(),
        this.asObject().get("targetRef")!!.asValue().stringValue(),
        this.asObject().get("qualityGate")?.let { it.parse_MergeRequestQualityGate(context) },
        this.asObject().get("mergeStatus")?.let { it.parse_GitMergeStatus(context) }!!,
        this.asObject().get("mergeStatusMessage")?.let { it.asValue().stringValue() },
        this.asObject().get("reviewState")?.let { it.parse_CodeReviewState(context) }!!,
        this.asObject().get("modifiedFiles")?.let { it.parse_Batch_GitMergedFile(context) }!!
    )
}

/**
 * Both payload and discussions are required; discussions may be an empty array.
 */
public fun JsonElement.parse_DiscussionChannelInitialState_MergeRequestFiles(
    context: CallContext
): DiscussionChannelInitialState<MergeRequestFiles> {
    return DiscussionChannelInitialState(
        this.asObject().get("payload")?.let { it.parse_MergeRequestFiles(context) }!!,
        this.asObject().get("discussions")?.let { it.parse_List_PropagatedCodeDiscussion(context) }!!
    )
}

/**
 * Same fields as parse_MergeRequestFiles without modifiedFiles. Named arguments make the order
 * independent of the constructor, and the return type is inferred from the constructor call.
 */
fun JsonElement.parse_MergeRequestStatusImpl(context: CallContext) = MergeRequestStatusImpl(
        sourceRef = asObject()["sourceRef"]!!.let { it.asValue().stringValue() },
        targetRef = asObject()["targetRef"]!!.let { it.asValue().stringValue() },
        qualityGate = asObject()["qualityGate"]?.let { it.parse_MergeRequestQualityGate(context) },
        mergeStatus = asObject()["mergeStatus"]!!.let { it.parse_GitMergeStatus(context) },
        mergeStatusMessage = asObject()["mergeStatusMessage"]?.let { it.asValue() }?.let { it.stringValue() },
        reviewState = asObject()["reviewState"]!!.let { it.parse_CodeReviewState(context) }
)
/**
 * Writes the constant name that parse_GitMergeStatus accepts.
 */
fun GitMergeStatus.jsonify_GitMergeStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
/**
 * Writes the constant name that parse_QualityGatePermission accepts.
 */
fun QualityGatePermission.jsonify_QualityGatePermission(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
/**
 * Writes day, month and year as ints into an object the caller has opened; the parser reads them
 * by key.
 */
fun FeatureFlagDate.jsonify_FeatureFlagDate(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("day", day)
    __builder.put("month", month)
    __builder.put("year", year)
}
/**
 * Writes the constant name that parse_FeatureFlagStatus accepts.
 */
fun FeatureFlagStatus.jsonify_FeatureFlagStatus(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}
/**
 * introduced is written as a nested object only when present, and status as a bare constant name.
 * description, name and owner are always written because the parser requires them.
 */
fun FeatureFlag.jsonify_FeatureFlag(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("description", description)
    introduced?.let { `introduced` -> __builder.putValue("introduced") {
        value { `introduced`.jsonify_FeatureFlagDate(this, __registry) }
    }}
    __builder.put("name", name)
    __builder.put("owner", owner)
    __builder.putValue("status") {
        this@jsonify_FeatureFlag.status?.let {
            it.jsonify_FeatureFlagStatus(this, __registry)
        }    }
}
/**
 * Writes code and typeCode, the two keys parse_DTO_Right requires.
 */
fun DTO_Right.jsonify_DTO_Right(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("code", code)
    __builder.put("typeCode", typeCode)
}
/**
 * category, code and featureFlag are omitted when null. rights is always written as an array of
 * objects, even when it is empty, because parse_DTO_Role requires the key.
 */
fun DTO_Role.jsonify_DTO_Role(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    category?.let { `category` -> __builder.put("category", `category`) }
    code?.let { `code` -> __builder.put("code", `code`) }
    __builder.put("editable", editable)
    featureFlag?.let { `featureFlag` -> __builder.putValue("featureFlag") {
        value { `featureFlag`.jsonify_FeatureFlag(this, __registry) }
    }}
    __builder.put("fullTitle", fullTitle)
    __builder.put("resetToDefaultsAvailable", resetToDefaultsAvailable)
    __builder.putArray("rights") { this@jsonify_DTO_Role.rights.forEach { push { it.jsonify_DTO_Right(this, __registry) } } }
    __builder.put("roleId", roleId)
    __builder.put("title", title)
}
/**
 * approvedBy and minApprovals are always written; passed only when non-null.
 */
fun QualityGateApproval.jsonify_QualityGateApproval(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("approvedBy") { this@jsonify_QualityGateApproval.approvedBy.forEach { push(it) } }
    __builder.put("minApprovals", minApprovals)
    passed?.let { `passed` -> __builder.put("passed", `passed`) }
}
/**
 * passed is the only optional key; the other three are always written.
 */
fun QualityGateAutomationJob.jsonify_QualityGateAutomationJob(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("actual", actual)
    __builder.put("id", id)
    __builder.put("name", name)
    passed?.let { `passed` -> __builder.put("passed", `passed`) }
}
/**
 * passed and taskName are written only when non-null, while serviceName and taskId are always
 * written.
 */
fun QualityGateExternalStatus.jsonify_QualityGateExternalStatus(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    passed?.let { `passed` -> __builder.put("passed", `passed`) }
    __builder.put("serviceName", serviceName)
    __builder.put("taskId", taskId)
    taskName?.let { `taskName` -> __builder.put("taskName", `taskName`) }
}
/**
 * All three arrays are always written, even when empty, because
 * parse_MergeRequestQualityGateSettingsRule requires each key.
 */
fun MergeRequestQualityGateSettingsRule.jsonify_MergeRequestQualityGateSettingsRule(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("approvals") { this@jsonify_MergeRequestQualityGateSettingsRule.approvals.forEach { push { it.jsonify_QualityGateApproval(this, __registry) } } }
    __builder.putArray("automationJobs") { this@jsonify_MergeRequestQualityGateSettingsRule.automationJobs.forEach { push { it.jsonify_QualityGateAutomationJob(this, __registry) } } }
    __builder.putArray("externalStatuses") { this@jsonify_MergeRequestQualityGateSettingsRule.externalStatuses.forEach { push { it.jsonify_QualityGateExternalStatus(this, __registry) } } }
}

/**
 * applications, services and users are written as selector arrays, while roles and rules are
 * written as full objects. services is left out when null, matching the only optional key in the
 * parser.
 */
public fun MergeRequestQualityGateSettings.jsonify_MergeRequestQualityGateSettings(__builder: JsonBuilderContext,
                                                                                   __registry: ExtendableSerializationRegistry) {
    __builder.putArray("applications") { applications.forEach { push(it.selector()) } }
    __builder.putArray("roles") { roles.forEach { push { it.jsonify_DTO_Role(this, __registry) } } }
    __builder.putArray("rules") { rules.forEach { push { it.jsonify_MergeRequestQualityGateSettingsRule(this, __registry) } } }
    services?.let { services ->
        __builder.putArray("services") { services.forEach { push(it.selector()) } }
    }
    __builder.putArray("users") { users.forEach { push(it.selector()) } }
}

/**
 * passed is omitted when null. permission is a bare constant name, and settings is a nested object
 * opened by value { }.
 */
public fun MergeRequestQualityGate.jsonify_MergeRequestQualityGate(__builder: JsonBuilderContext,
                                                                   __registry: ExtendableSerializationRegistry) {
    passed?.let {
        __builder.put("passed", it)
    }

    __builder.putValue("permission") {
        permission?.let { it.jsonify_QualityGatePermission(this, __registry) }
    }

    __builder.putValue("settings") { value { settings?.let { it.jsonify_MergeRequestQualityGateSettings(this, __registry) } } }
}

/**
 * mergeStatus and reviewState are bare constant names. mergeStatusMessage and qualityGate are
 * written only when present. sourceRef and targetRef are always written.
 */
public fun MergeRequestStatusImpl.jsonify_MergeRequestStatusImpl(__builder: JsonBuilderContext,
                                                                 __registry: ExtendableSerializationRegistry) {
    __builder.putValue("mergeStatus") {
        mergeStatus?.let { it.jsonify_GitMergeStatus(this, __registry) }
    }

    mergeStatusMessage?.let {
        __builder.put("mergeStatusMessage", it)
    }

    qualityGate?.let { qualityGate ->
        __builder.putValue("qualityGate") { value { qualityGate.jsonify_MergeRequestQualityGate(this, __registry) } }
    }

    __builder.putValue("reviewState") {
        reviewState?.let { it.jsonify_CodeReviewState(this, __registry) }
    }

    __builder.put("sourceRef", sourceRef)

    __builder.put("targetRef", targetRef)
}

/**
 * A date read from a plain string primitive through aDate.
 */
public fun JsonElement.parse_ADate(context: CallContext): JodaDate {
    return aDate(asValue().stringValue())
}

// Writes the runtime class name, then lets the registry serialize the date itself
public fun JodaDate.jsonify_ADate(__builder: JsonBuilderContext,
                                  __registry: ExtendableSerializationRegistry) {
    __builder.put("className", this::class.simpleName!!)
    __registry.serialize(this, this::class, __builder)
}

/**
 * One merge request ref per element, each resolved through the registry.
 */
public fun JsonElement.parse_List_Ref_MergeRequestRecord(context: CallContext): List<Ref<MergeRequestRecord>> {
    return (this.asArray()).elements().map { it.parse_Ref_MergeRequestRecord(context) }
}

/**
 * Writes each merge request ref's selector as an array element.
 */
public fun List<Ref<MergeRequestRecord>>.jsonify_List_Ref_MergeRequestRecord(__builder: JsonValueBuilderContext,
                                                                             __registry: ExtendableSerializationRegistry) {
    __builder.array { this@jsonify_List_Ref_MergeRequestRecord.forEach { push(it.selector()) } }
}

// JSON parsing and serialisation helpers for review-related types.
// Declared elsewhere in this file and used here:
// fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile>
// fun JsonElement.parse_List_ApprovalRule(context: CallContext): List<ApprovalRule>
// fun JsonElement.parse_GitCommitChange(context: CallContext): GitCommitChange
// fun JsonElement.parse_List_Ref_TD_MemberProfile(context: CallContext): List<Ref<TD_MemberProfile>>

fun List<QualityGateExternalStatus>.jsonify_List_QualityGateExternalStatus(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // pushValue with value { } opens one object per status for jsonify_QualityGateExternalStatus
    // to fill.
    __builder.array {
        this@jsonify_List_QualityGateExternalStatus.forEach {
            pushValue { value { it.jsonify_QualityGateExternalStatus(this, __registry) } }
        }
    }
}

/**
 * next and data are required, while totalCount is optional; data elements are member refs.
 */
fun JsonElement.parse_Batch_Ref_TD_MemberProfile(context: CallContext): Batch<Ref<TD_MemberProfile>> {
    val items = asObject()
    return Batch<Ref<TD_MemberProfile>>(
        items["next"]!!.asValue().stringValue(),
        items["totalCount"]?.asValue()?.intValue(),
        items["data"]!!.parse_List_Ref_TD_MemberProfile(context)
    )
}

/**
 * data is written as selectors, next always, and totalCount only when non-null, which the parser
 * reads back as null.
 */
fun Batch<Ref<TD_MemberProfile>>.jsonify_Batch_Ref_TD_MemberProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        for (item in this@jsonify_Batch_Ref_TD_MemberProfile.data) {
            push(item.selector())
        }
    }
    __builder.put("next", next)
    totalCount?.let {
        __builder.put("totalCount", it)
    }
}

/**
 * profile is a required member ref; matchingQualityGateRules is a required list of approval rules.
 */
fun JsonElement.parse_PossibleReviewer(context: CallContext): PossibleReviewer {
    val items = asObject()
    return PossibleReviewer(
        items["profile"]!!.parse_Ref_TD_MemberProfile(context),
        items["matchingQualityGateRules"]!!.parse_List_ApprovalRule(context)
    )
}

/**
 * One PossibleReviewer per element, in order.
 */
fun JsonElement.parse_List_PossibleReviewer(context: CallContext): List<PossibleReviewer> {
    return asArray().elements().map {
        it.parse_PossibleReviewer(context)
    }.toList()
}

/**
 * Same batch shape as parse_Batch_Ref_TD_MemberProfile, with PossibleReviewer objects as data.
 */
fun JsonElement.parse_Batch_PossibleReviewer(context: CallContext): Batch<PossibleReviewer> {
    val items = asObject()
    return Batch<PossibleReviewer>(
        items["next"]!!.asValue().stringValue(),
        items["totalCount"]?.asValue()?.intValue(),
        items["data"]!!.parse_List_PossibleReviewer(context)
    )
}

/**
 * Rules are written as full objects and the profile as its selector.
 */
fun PossibleReviewer.jsonify_PossibleReviewer(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("matchingQualityGateRules") {
        this@jsonify_PossibleReviewer.matchingQualityGateRules.forEach {
            pushValue { value { it.jsonify_ApprovalRule(this, __registry) } }
        }
    }
    __builder.put("profile", profile?.selector())
}

/**
 * Each reviewer gets its own object in data; totalCount is omitted when null.
 */
fun Batch<PossibleReviewer>.jsonify_Batch_PossibleReviewer(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putArray("data") {
        this@jsonify_Batch_PossibleReviewer.data.forEach {
            pushValue { value { it.jsonify_PossibleReviewer(this, __registry) } }
        }
    }
    __builder.put("next", next)
    totalCount?.let {
        __builder.put("totalCount", it)
    }
}

/**
 * repositoryName, filePath and deleted are required, while blobId is optional. The arguments are
 * positional, in that order.
 */
fun JsonElement.parse_ReviewChangeIdentifier(context: CallContext): ReviewChangeIdentifier {
    val items = asObject()
    return ReviewChangeIdentifier(
        items["repositoryName"]!!.asValue().stringValue(),
        items["filePath"]!!.asValue().stringValue(),
        items["blobId"]?.asValue()?.stringValue(),
        items["deleted"]!!.asValue().boolValue()
    )
}

/**
 * id is a nested ReviewChangeIdentifier object. read and markedManually are both required
 * booleans.
 */
fun JsonElement.parse_ReviewChangeReadingState(context: CallContext): ReviewChangeReadingState {
    val items = asObject()
    return ReviewChangeReadingState(
        items["id"]!!.parse_ReviewChangeIdentifier(context),
        items["read"]!!.asValue().boolValue(),
        items["markedManually"]!!.asValue().boolValue()
    )
}

/**
 * One reading state per element, in order.
 */
fun JsonElement.parse_List_ReviewChangeReadingState(context: CallContext): List<ReviewChangeReadingState> {
    return asArray().elements().map {
        it.parse_ReviewChangeReadingState(context)
    }.toList()
}

/**
 * blobId is omitted when null, and parse_ReviewChangeIdentifier reads its absence back as null.
 */
fun ReviewChangeIdentifier.jsonify_ReviewChangeIdentifier(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    blobId?.let {
        __builder.put("blobId", it)
    }
    __builder.put("deleted", deleted)
    __builder.put("filePath", filePath)
    __builder.put("repositoryName", repositoryName)
}

/**
 * id is written as a nested object opened by value { }, followed by the two flags.
 */
fun ReviewChangeReadingState.jsonify_ReviewChangeReadingState(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("id") {
        value {
            this@jsonify_ReviewChangeReadingState.id?.let {
                it.jsonify_ReviewChangeIdentifier(this, __registry)
            }
        }
    }
    __builder.put("markedManually", markedManually)
    __builder.put("read", read)
}

/**
 * Each reading state gets its own object in the array.
 */
fun List<ReviewChangeReadingState>.jsonify_List_ReviewChangeReadingState(__builder: runtime.json.JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.array {
        this@jsonify_List_ReviewChangeReadingState.forEach {
            pushValue { value { it.jsonify_ReviewChangeReadingState(this, __registry) } }
        }
    }
}

/**
 * repository, change and read are all required; change is a nested GitCommitChange object.
 */
fun JsonElement.parse_ChangeInReview(context: CallContext): ChangeInReview {
    val items = asObject()
    return ChangeInReview(
        items["repository"]!!.asValue().stringValue(),
        items["change"]!!.parse_GitCommitChange(context),
        items["read"]!!.asValue().boolValue()
    )
}

/**
 * Writes each member ref's selector as an array element.
 */
fun List<Ref<TD_MemberProfile>>.jsonify_List_Ref_TD_MemberProfile(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        array {
            for (item in this@jsonify_List_Ref_TD_MemberProfile) {
                push(item.selector())
            }
        }
    }
}

/**
 * Each filter is written as a bare constant name, since the value context from pushValue is passed
 * straight to the enum writer.
 */
fun List<ReviewListQuickFilter>.jsonify_List_ReviewListQuickFilter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        array {
            for (item in this@jsonify_List_ReviewListQuickFilter) {
                pushValue { item.jsonify_ReviewListQuickFilter(this, __registry) }
            }
        }
    }
}

/**
 * Strict reads: one unknown filter name anywhere in the array fails the whole list.
 */
fun JsonElement.parse_List_ReviewListQuickFilter(context: CallContext): List<ReviewListQuickFilter> =
        asArray().elements().map { it.parse_ReviewListQuickFilter(context) }

/**
 * name and deleted are required, passed positionally.
 */
fun JsonElement.parse_RepositoryInReview(context: CallContext): RepositoryInReview =
        RepositoryInReview(
                asObject()["name"]!!.asValue().stringValue(),
                asObject()["deleted"]!!.asValue().boolValue()
        )

/**
 * name and email are required, passed positionally.
 */
fun JsonElement.parse_GitAuthorInfo(context: CallContext): GitAuthorInfo =
        GitAuthorInfo(
                asObject()["name"]!!.asValue().stringValue(),
                asObject()["email"]!!.asValue().stringValue()
        )

/**
 * Verified needs description; Raw needs signature and signedDataB64; NotVerified is a singleton
 * with no fields; RevokedKey needs description and may carry revokeComment.
 */
fun JsonElement.parse_GitCommitSignatureNullable(context: CallContext): GitCommitSignature? {
    val className = asObject()["className"]!!.asValue().stringValue()
    // An unknown class name yields no signature
    return when (className) {
        "Verified" -> GitCommitSignature.Verified(asObject()["description"]!!.asValue().stringValue())
        "Raw" -> GitCommitSignature.Raw(asObject()["signature"]!!.asValue().stringValue(), asObject()["signedDataB64"]!!.asValue().stringValue())
        "NotVerified" -> GitCommitSignature.NotVerified
        "RevokedKey" -> GitCommitSignature.RevokedKey(asObject()["description"]!!.asValue().stringValue(), asObject()["revokeComment"]?.asValue()?.stringValue())
        else -> null
    }
}

/**
 * Ten positional arguments: authorDate and commitDate are longs, and parents and heads are
 * required string lists that may be empty. authorProfile and signature are optional, and an
 * unknown signature className leaves signature null.
 */
fun JsonElement.parse_GitCommitInfo(context: CallContext): GitCommitInfo =
        GitCommitInfo(
                asObject()["id"]!!.asValue().stringValue(),
                asObject()["message"]!!.asValue().stringValue(),
                asObject()["authorDate"]!!.asValue().longValue(),
                asObject()["commitDate"]!!.asValue().longValue(),
                asObject()["author"]!!.parse_GitAuthorInfo(context),
                asObject()["committer"]!!.parse_GitAuthorInfo(context),
                asObject()["authorProfile"]?.let { it.parse_RefNullable_TD_MemberProfile(context) },
                asObject()["parents"]!!.parse_List_String(context),
                asObject()["heads"]!!.parse_List_String(context),
                asObject()["signature"]?.let { it.parse_GitCommitSignatureNullable(context) }
        )

/**
 * One review ref per element, each resolved through the registry.
 */
fun JsonElement.parse_List_Ref_CodeReviewRecord(context: CallContext): List<Ref<CodeReviewRecord>> =
        asArray().elements().map { it.parse_Ref_CodeReviewRecord(context) }

/**
 * payload is a batch of changes read with parse_Batch_ChangeInReview; discussions is a required
 * list that may be empty.
 */
fun JsonElement.parse_DiscussionChannelInitialState_Batch_ChangeInReview(context: CallContext): DiscussionChannelInitialState<Batch<ChangeInReview>> =
        DiscussionChannelInitialState<Batch<ChangeInReview>>(
                asObject()["payload"]!!.parse_Batch_ChangeInReview(context),
                asObject()["discussions"]!!.parse_List_PropagatedCodeDiscussion(context)
        )

/**
 * pos and color are required ints, passed positionally.
 */
fun JsonElement.parse_GitGraphLayoutNode(context: CallContext): GitGraphLayoutNode =
        GitGraphLayoutNode(
                asObject()["pos"]!!.asValue().intValue(),
                asObject()["color"]!!.asValue().intValue()
        )

/**
 * One layout node per element, in order.
 */
fun JsonElement.parse_List_GitGraphLayoutNode(context: CallContext): List<GitGraphLayoutNode> =
        asArray().elements().map { it.parse_GitGraphLayoutNode(context) }

/**
 * Strict enum read of a graph edge type.
 */
fun JsonElement.parse_GitGraphEdgeType(context: CallContext): GitGraphEdgeType =
        GitGraphEdgeType.valueOf(asValue().stringValue())

/**
 * Strict enum read of a graph edge line style.
 */
fun JsonElement.parse_GitGraphEdgeLineStyle(context: CallContext): GitGraphEdgeLineStyle =
        GitGraphEdgeLineStyle.valueOf(asValue().stringValue())

/**
 * One ChangeInReview per element, in order.
 */
fun JsonElement.parse_List_ChangeInReview(context: CallContext): List<ChangeInReview> =
        asArray().elements().map { it.parse_ChangeInReview(context) }

/**
 * next and data are required; totalCount stays null when its key is absent.
 */
fun JsonElement.parse_Batch_ChangeInReview(context: CallContext): Batch<ChangeInReview> =
        Batch<ChangeInReview>(
                asObject()["next"]!!.asValue().stringValue(),
                asObject()["totalCount"]?.let { it.asValue() }?.intValue(),
                asObject()["data"]!!.parse_List_ChangeInReview(context)
        )

// JSON parsing and serialising helpers for the code review, git commit and
// suggested reviewer types.
fun GitCommitWithGraph.jsonify_GitCommitWithGraph(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // commit is always given a key, with value { } opening its object. layout is written only when
    // present. reviews are written as selectors.
    with(__builder) {
        putValue("commit") {
            value {
                commit?.let { it.jsonify_GitCommitInfo(this, __registry) }
            }
        }
        layout?.let {
            putValue("layout") {
                value {
                    it.jsonify_GitGraphLayoutLine(this, __registry)
                }
            }
        }
        put("repositoryName", repositoryName)
        putArray("reviews") {
            reviews.forEach { push(it.selector()) }
        }
        put("unreachable", unreachable)
    }
}

/**
 * Writes deleted and name, the two keys parse_RepositoryInReview requires.
 */
fun RepositoryInReview.jsonify_RepositoryInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("deleted", deleted)
        put("name", name)
    }
}

/**
 * commits is an array of nested commit objects, and repository is a nested object.
 */
fun RevisionsInReview.jsonify_RevisionsInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("commits") {
            commits.forEach { push { it.jsonify_GitCommitWithGraph(this, __registry) } }
        }
        putValue("repository") {
            value {
                repository?.let { it.jsonify_RepositoryInReview(this, __registry) }
            }
        }
    }
}

/**
 * branches and commits are arrays of objects. discussionCounter and shortInfo are selectors, and
 * unboundDiscussionCounter is written only when present.
 */
fun CodeReviewDetailedInfo.jsonify_CodeReviewDetailedInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("branches") {
            branches.forEach { push { it.jsonify_TrackedBranchesInReview(this, __registry) } }
        }
        putArray("commits") {
            commits.forEach { push { it.jsonify_RevisionsInReview(this, __registry) } }
        }
        put("discussionCounter", discussionCounter?.selector())
        put("shortInfo", shortInfo?.selector())
        unboundDiscussionCounter?.let { put("unboundDiscussionCounter", it.selector()) }
    }
}

/**
 * approvedBy is a string list and profiles is a list of member refs; both are required.
 */
fun JsonElement.parse_MergeRequestApprovalRuleSuggestedReviewers(context: CallContext): MergeRequestApprovalRuleSuggestedReviewers = MergeRequestApprovalRuleSuggestedReviewers(
        (asObject()["approvedBy"]!!).parse_List_String(context),
        (asObject()["profiles"]!!).parse_List_Ref_TD_MemberProfile(context))

/**
 * One rule suggestion per element, in order.
 */
fun JsonElement.parse_List_MergeRequestApprovalRuleSuggestedReviewers(context: CallContext): List<MergeRequestApprovalRuleSuggestedReviewers> =
    asArray().elements().map { it.parse_MergeRequestApprovalRuleSuggestedReviewers(context) }

/**
 * allSuggestions and ruleSuggestions are both required lists.
 */
fun JsonElement.parse_SuggestedReviewers(context: CallContext): SuggestedReviewers = SuggestedReviewers(
        (asObject()["allSuggestions"]!!).parse_List_Ref_TD_MemberProfile(context),
        asObject()["ruleSuggestions"]!!.parse_List_MergeRequestApprovalRuleSuggestedReviewers(context))

/**
 * approvedBy is written as plain strings and profiles as selectors.
 */
fun MergeRequestApprovalRuleSuggestedReviewers.jsonify_MergeRequestApprovalRuleSuggestedReviewers(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("approvedBy") {
            approvedBy.forEach { push(it) }
        }
        putArray("profiles") {
            profiles.forEach { push(it.selector()) }
        }
    }
}

// JSON parsing and serialization functions for code review participant data: chat contact lists,
// review role and participant lists, and the participant, counter and "me" participant records.

fun JsonElement.parse_List_Ref_ChatContactRecord(context : CallContext) : List<Ref<ChatContactRecord>> =  asArray().elements().map({ it ->
it.parse_Ref_ChatContactRecord(context ) })

/**
 * Writes each contact ref's selector as an array element.
 */
fun List<Ref<ChatContactRecord>>.jsonify_List_Ref_ChatContactRecord(__builder : JsonValueBuilderContext, __registry : ExtendableSerializationRegistry) = __builder.array({ -> forEach({ it ->
push(it.selector()) })
})

// Unknown role names yield null instead of failing.
fun JsonElement.parse_CodeReviewParticipantRoleNullable(context : CallContext) : CodeReviewParticipantRole? {
    val __str = asValue().stringValue()
    return if (CodeReviewParticipantRole.values().map({ it -> it.name }).contains(__str)) CodeReviewParticipantRole.valueOf(__str) else null
}

/**
 * Returns a list whenever called; null comes from the caller skipping an absent participants key.
 */
fun JsonElement.parse_ListNullable_CodeReviewParticipant(context : CallContext) : List<CodeReviewParticipant>? = asArray().elements().map({ it ->
it.parse_CodeReviewParticipant(context ) })

fun JsonElement.parse_CodeReviewParticipantRecord(context : CallContext) : CodeReviewParticipantRecord {
// run makes each field element the receiver, so asValue and the parse_ calls inside apply to that
// element. id, projectId, role, profile, archived and arenaId are required, while an unknown
// reviewerState name gives null.
return CodeReviewParticipantRecord( id = asObject().get("id")!!.run { asValue().stringValue() }, projectId = asObject().get("projectId")!!.run { asValue().stringValue() }, role = asObject().get("role")!!.run { parse_CodeReviewParticipantRole(context ) }, profile = asObject().get("profile")!!.run { parse_Ref_TD_MemberProfile(context ) }, reviewerState = asObject().get("reviewerState")?.run { parse_ReviewerStateNullable(context ) }, theirTurn = asObject().get("theirTurn")?.run { asValue().boolValue() }, archived = asObject().get("archived")!!.run { asValue().boolValue() }, temporaryId = asObject().get("temporaryId")?.run { asValue().stringValue() }, arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }
)
}

/**
 * Non-null participant record ref, with the parser passed by reference.
 */
fun JsonElement.parse_Ref_CodeReviewParticipantRecord(context : CallContext) : Ref<CodeReviewParticipantRecord> = context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewParticipantRecord)

/**
 * One participant record ref per element.
 */
fun JsonElement.parse_List_Ref_CodeReviewParticipantRecord(context : CallContext) : List<Ref<CodeReviewParticipantRecord>> =  asArray().elements().map({ it ->
it.parse_Ref_CodeReviewParticipantRecord(context ) })

fun JsonElement.parse_CodeReviewParticipants(context : CallContext) : CodeReviewParticipants {
// participants is optional and holds full CodeReviewParticipant objects. reviewers, authors and
// watchers are required lists of participant record refs.
return CodeReviewParticipants( id = asObject().get("id")!!.run { asValue().stringValue() }, projectId = asObject().get("projectId")!!.run { asValue().stringValue() }, participants = asObject().get("participants")?.run { parse_ListNullable_CodeReviewParticipant(context ) }, reviewers = asObject().get("reviewers")!!.run { parse_List_Ref_CodeReviewParticipantRecord(context ) }, authors = asObject().get("authors")!!.run { parse_List_Ref_CodeReviewParticipantRecord(context ) }, watchers = asObject().get("watchers")!!.run { parse_List_Ref_CodeReviewParticipantRecord(context ) }, arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }
)
}

/**
 * Non-null ref to the participants aggregate.
 */
fun JsonElement.parse_Ref_CodeReviewParticipants(context : CallContext) : Ref<CodeReviewParticipants> = context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewParticipants)

fun JsonElement.parse_CodeReviewPendingMessageCounter(context : CallContext) : CodeReviewPendingMessageCounter {
// count, archived, id, projectId and arenaId are required; temporaryId stays null when its key is
// absent.
return CodeReviewPendingMessageCounter( id = asObject().get("id")!!.run { asValue().stringValue() }, projectId = asObject().get("projectId")!!.run { asValue().stringValue() }, count = asObject().get("count")!!.run { asValue().intValue() }, archived = asObject().get("archived")!!.run { asValue().boolValue() }, temporaryId = asObject().get("temporaryId")?.run { asValue().stringValue() }, arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }
)
}

/**
 * Non-null ref to the pending message counter.
 */
fun JsonElement.parse_Ref_CodeReviewPendingMessageCounter(context : CallContext) : Ref<CodeReviewPendingMessageCounter> = context.registry.deserializeRef(this, context, JsonElement::parse_CodeReviewPendingMessageCounter)

fun JsonElement.parse_MeCodeReviewParticipantRecord(context : CallContext) : MeCodeReviewParticipantRecord {
// review, participants and pendingCounter are required refs. role and reviewerState are read
// leniently, so unknown names become null, and theirTurn may be absent.
return MeCodeReviewParticipantRecord( arenaId = asObject().get("arenaId")!!.run { asValue().stringValue() }, id = asObject().get("id")!!.run { asValue().stringValue() }, role = asObject().get("role")?.run { parse_CodeReviewParticipantRoleNullable(context ) }, theirTurn = asObject().get("theirTurn")?.run { asValue().boolValue() }, reviewerState = asObject().get("reviewerState")?.run { parse_ReviewerStateNullable(context ) }, review = asObject().get("review")!!.run { parse_Ref_CodeReviewRecord(context ) }, participants = asObject().get("participants")!!.run { parse_Ref_CodeReviewParticipants(context ) }, pendingCounter = asObject().get("pendingCounter")!!.run { parse_Ref_CodeReviewPendingMessageCounter(context ) }, archived = asObject().get("archived")!!.run { asValue().boolValue() }, temporaryId = asObject().get("temporaryId")?.run { asValue().stringValue() }
)
}

/**
 * Non-null ref to the current user's participant record.
 */
fun JsonElement.parse_Ref_MeCodeReviewParticipantRecord(context : CallContext) : Ref<MeCodeReviewParticipantRecord> = context.registry.deserializeRef(this, context, JsonElement::parse_MeCodeReviewParticipantRecord)

/**
 * One record ref per element, each resolved through the registry.
 */
internal fun JsonElement.parse_List_Ref_MeCodeReviewParticipantRecord(context: CallContext): List<Ref<MeCodeReviewParticipantRecord>> {
    return asArray().elements().map { it.parse_Ref_MeCodeReviewParticipantRecord(context) }
}

/**
 * next and data are required; totalCount stays null when its key is absent.
 */
internal fun JsonElement.parse_Batch_Ref_MeCodeReviewParticipantRecord(context: CallContext): Batch<Ref<MeCodeReviewParticipantRecord>> {
    val obj = asObject()
    return Batch(
            next = obj["next"]!!.asValue().stringValue(),
            totalCount = obj["totalCount"]?.asValue()?.intValue(),
            data = obj["data"]!!.parse_List_Ref_MeCodeReviewParticipantRecord(context)
    )
}

/**
 * data is written as selectors; totalCount is omitted when null.
 */
internal fun Batch<Ref<MeCodeReviewParticipantRecord>>.jsonify_Batch_Ref_MeCodeReviewParticipantRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") {
            for (el in data) {
                push(el.selector())
            }
        }
        put("next", next)
        totalCount?.let { put("totalCount", it) }
    }
}

/**
 * Strict enum pair: valueOf throws on unknown names, and the writer below emits name, so written
 * values always read back.
 */
internal fun JsonElement.parse_CodeReviewStateFilter(context: CallContext): CodeReviewStateFilter {
    return CodeReviewStateFilter.valueOf(asValue().stringValue())
}

internal fun CodeReviewStateFilter.jsonify_CodeReviewStateFilter(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Strict enum read; unknown sort names throw IllegalArgumentException.
 */
internal fun JsonElement.parse_ReviewSorting(context: CallContext): ReviewSorting {
    return ReviewSorting.valueOf(asValue().stringValue())
}

internal fun ReviewSorting.jsonify_ReviewSorting(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Strict enum read; unknown review type names throw IllegalArgumentException.
 */
internal fun JsonElement.parse_ReviewType(context: CallContext): ReviewType {
    return ReviewType.valueOf(asValue().stringValue())
}

internal fun ReviewType.jsonify_ReviewType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * author and email are required strings, and profile is a nullable member ref.
 */
internal fun JsonElement.parse_GitCommitterProfile(context: CallContext): GitCommitterProfile {
    val obj = asObject()
    return GitCommitterProfile(
            author = obj["author"]!!.asValue().stringValue(),
            email = obj["email"]!!.asValue().stringValue(),
            profile = obj["profile"]?.parse_RefNullable_TD_MemberProfile(context)
    )
}

/**
 * One committer profile per element, in order.
 */
internal fun JsonElement.parse_List_GitCommitterProfile(context: CallContext): List<GitCommitterProfile> {
    return asArray().elements().map { it.parse_GitCommitterProfile(context) }
}

/**
 * All four fields are required. review and participants are refs, messagesCount is an int, and
 * authors is a list of committer profiles.
 */
internal fun JsonElement.parse_CodeReviewWithCount(context: CallContext): CodeReviewWithCount {
    val obj = asObject()
    return CodeReviewWithCount(
            review = obj["review"]!!.parse_Ref_CodeReviewRecord(context),
            messagesCount = obj["messagesCount"]!!.asValue().intValue(),
            authors = obj["authors"]!!.parse_List_GitCommitterProfile(context),
            participants = obj["participants"]!!.parse_Ref_CodeReviewParticipants(context)
    )
}

/**
 * One entry per element, in order.
 */
internal fun JsonElement.parse_List_CodeReviewWithCount(context: CallContext): List<CodeReviewWithCount> {
    return asArray().elements().map { it.parse_CodeReviewWithCount(context) }
}

/**
 * next and data are required; totalCount stays null when its key is absent.
 */
internal fun JsonElement.parse_Batch_CodeReviewWithCount(context: CallContext): Batch<CodeReviewWithCount> {
    val obj = asObject()
    return Batch(
            next = obj["next"]!!.asValue().stringValue(),
            totalCount = obj["totalCount"]?.asValue()?.intValue(),
            data = obj["data"]!!.parse_List_CodeReviewWithCount(context)
    )
}

/**
 * profile is written as a selector only when present, which the parser reads back as null when
 * absent.
 */
internal fun GitCommitterProfile.jsonify_GitCommitterProfile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("author", author)
        put("email", email)
        profile?.let { put("profile", it.selector()) }
    }
}

/**
 * Inside with(el), this would mean the committer profile, so this@push names the object builder
 * that push opened.
 */
internal fun CodeReviewWithCount.jsonify_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("authors") {
            for (el in authors) {
                push {
                    with(el) {
                        jsonify_GitCommitterProfile(this@push, __registry)
                    }
                }
            }
        }
        put("messagesCount", messagesCount)
        put("participants", participants?.selector())
        put("review", review?.selector())
    }
}

/**
 * Uses the same this@push pattern, giving each review entry its own object inside data.
 */
internal fun Batch<CodeReviewWithCount>.jsonify_Batch_CodeReviewWithCount(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") {
            for (el in data) {
                push {
                    with(el) {
                        jsonify_CodeReviewWithCount(this@push, __registry)
                    }
                }
            }
        }
        put("next", next)
        totalCount?.let { put("totalCount", it) }
    }
}

/**
 * Non-null project ref, with parse_PR_Project as the body callback.
 */
internal fun JsonElement.parse_Ref_PR_Project(context: CallContext): Ref<PR_Project> {
    return context.registry.deserializeRef(this, context) { element, ctx -> element.parse_PR_Project(ctx) }
}

/**
 * One project ref per element, each resolved through the registry.
 */
internal fun JsonElement.parse_List_Ref_PR_Project(context: CallContext): List<Ref<PR_Project>> {
    return asArray().elements().map { it.parse_Ref_PR_Project(context) }
}

// Top-level JSON parsing and serialization functions for code review and git merge types.

fun List<Ref<PR_Project>>.jsonify_List_Ref_PR_Project(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Writes each project ref's selector as an array element.
    __builder.apply {
        array { this@jsonify_List_Ref_PR_Project.forEach { push(it.selector()) } }
    }
}

/**
 * Six positional arguments: review, repositories, participants, discussionCount and project are
 * required, while unboundDiscussionCount may be absent.
 */
fun JsonElement.parse_CodeReviewListItem(context: CallContext): CodeReviewListItem {
    val jsonObject = asObject()
    return CodeReviewListItem(jsonObject.get("review")!!.parse_Ref_CodeReviewRecord(context), jsonObject.get("repositories")!!.parse_List_String(context), jsonObject.get("participants")!!.parse_Ref_CodeReviewParticipants(context), jsonObject.get("discussionCount")!!.parse_Ref_CodeReviewDiscussionCounter(context), jsonObject.get("unboundDiscussionCount")?.parse_RefNullable_CodeReviewUnboundDiscussionCounter(context), jsonObject.get("project")!!.parse_Ref_PR_Project(context))
}

/**
 * One list item per element, in order.
 */
fun JsonElement.parse_List_CodeReviewListItem(context: CallContext): List<CodeReviewListItem> {
    val jsonArray = asArray()
    return jsonArray.elements().map { it.parse_CodeReviewListItem(context) }
}

/**
 * Positional in the order next, totalCount, data; only totalCount may be absent.
 */
fun JsonElement.parse_Batch_CodeReviewListItem(context: CallContext): Batch<CodeReviewListItem> {
    val jsonObject = asObject()
    return Batch(jsonObject.get("next")!!.asValue().stringValue(), (jsonObject.get("totalCount")?.asValue()?.intValue()), jsonObject.get("data")!!.parse_List_CodeReviewListItem(context))
}

/**
 * Refs are written as selectors and repositories as plain strings. unboundDiscussionCount is
 * written only when present.
 */
fun CodeReviewListItem.jsonify_CodeReviewListItem(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("discussionCount", discussionCount?.selector())
        put("participants", participants?.selector())
        put("project", project?.selector())
        putArray("repositories") { repositories.forEach { push(it) } }
        put("review", review?.selector())
        unboundDiscussionCount?.takeIf { it != null }?.let { put("unboundDiscussionCount", it.selector()) }
    }
}

/**
 * Each item gets its own object in data; totalCount is written only when present.
 */
fun Batch<CodeReviewListItem>.jsonify_Batch_CodeReviewListItem(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") { data.forEach { push { it.jsonify_CodeReviewListItem(this, __registry) } } }
        put("next", next)
        totalCount?.takeIf { it != null }?.let { put("totalCount", it) }
    }
}

/**
 * Strict enum read of a merge mode.
 */
fun JsonElement.parse_GitMergeMode(context: CallContext): GitMergeMode = GitMergeMode.valueOf(asValue().stringValue())

fun GitMergeMode.jsonify_GitMergeMode(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(name)
}

/**
 * Positional in the order fromHead, toHead, status, message, resultCommitId, modifiedFiles. The
 * two heads and resultCommitId may be absent, while status, message and modifiedFiles are
 * required.
 */
fun JsonElement.parse_GitMergeResult(context: CallContext): GitMergeResult {
    val jsonObject = asObject()
    return GitMergeResult(jsonObject.get("fromHead")?.asValue()?.stringValue(), jsonObject.get("toHead")?.asValue()?.stringValue(), jsonObject.get("status")!!.parse_GitMergeStatus(context), jsonObject.get("message")!!.asValue().stringValue(), jsonObject.get("resultCommitId")?.asValue()?.stringValue(), jsonObject.get("modifiedFiles")!!.parse_Batch_GitMergedFile(context))
}

/**
 * Each merged file gets its own object in data; totalCount is written only when present.
 */
fun Batch<GitMergedFile>.jsonify_Batch_GitMergedFile(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putArray("data") { data.forEach { push { it.jsonify_GitMergedFile(this, __registry) } } }
        put("next", next)
        totalCount?.takeIf { it != null }?.let { put("totalCount", it) }
    }
}

/**
 * Optional heads and resultCommitId are omitted when null. modifiedFiles is a nested batch object,
 * and status is a bare constant name.
 */
fun GitMergeResult.jsonify_GitMergeResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        fromHead?.takeIf { it != null }?.let { put("fromHead", it) }
        put("message", message)
        putValue("modifiedFiles") { value { modifiedFiles?.let { it.jsonify_Batch_GitMergedFile(this, __registry) } } }
        resultCommitId?.takeIf { it != null }?.let { put("resultCommitId", it) }
        putValue("status") { status?.let { it.jsonify_GitMergeStatus(this, __registry) } }
        toHead?.takeIf { it != null }?.let { put("toHead", it) }
    }
}

/**
 * Strict enum read of the HTTP merge status.
 */
fun JsonElement.parse_GitMergeStatusHttp(context: CallContext): GitMergeStatusHttp = GitMergeStatusHttp.valueOf(asValue().stringValue())

/**
 * status is required; resultCommitId stays null when its key is absent.
 */
fun JsonElement.parse_GitMergeResultHttp(context: CallContext): GitMergeResultHttp {
    val jsonObject = asObject()
    return GitMergeResultHttp(jsonObject.get("status")!!.parse_GitMergeStatusHttp(context), jsonObject.get("resultCommitId")?.asValue()?.stringValue())
}

public fun GitMergeStatusHttp.jsonify_GitMergeStatusHttp(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

/**
 * resultCommitId is omitted when null. status is written as a bare constant name.
 */
public fun GitMergeResultHttp.jsonify_GitMergeResultHttp(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    this.resultCommitId?.let { __builder.put("resultCommitId", it) }
    __builder.putValue("status") {
        this@jsonify_GitMergeResultHttp.status?.let { it1 -> it1.jsonify_GitMergeStatusHttp(this, __registry) }
    }
}

/**
 * Strict enum read of a rebase mode.
 */
public fun JsonElement.parse_GitRebaseMode(context: CallContext): GitRebaseMode {
    val element = this
    return GitRebaseMode.valueOf(element.asValue().stringValue())
}

public fun GitRebaseMode.jsonify_GitRebaseMode(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

/**
 * success, message and resultCommitIds are all required; resultCommitIds may be an empty array.
 */
public fun JsonElement.parse_GitRebaseResult(context: CallContext): GitRebaseResult {
    val element = this
    return GitRebaseResult(success = ((element.asObject().get("success")!!.asValue())).boolValue(), message = ((element.asObject().get("message")!!.asValue())).stringValue(), resultCommitIds = element.asObject().get("resultCommitIds")!!.parse_List_String(context))
}

/**
 * Writes the three keys that parse_GitRebaseResult requires.
 */
public fun GitRebaseResult.jsonify_GitRebaseResult(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.put("message", _this.message)
    __builder.putArray("resultCommitIds") { _this.resultCommitIds.forEach { __item -> push(__item) } }
    __builder.put("success", _this.success)
}

/**
 * resultCommitIds is the only field and it is required.
 */
public fun JsonElement.parse_GitRebaseResultHttp(context: CallContext): GitRebaseResultHttp {
    val element = this
    return GitRebaseResultHttp(resultCommitIds = element.asObject().get("resultCommitIds")!!.parse_List_String(context))
}

public fun GitRebaseResultHttp.jsonify_GitRebaseResultHttp(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.putArray("resultCommitIds") { _this.resultCommitIds.forEach { __item -> push(__item) } }
}

/**
 * identifier is the single required string.
 */
public fun JsonElement.parse_RevisionInReviewIdentifier(context: CallContext): RevisionInReviewIdentifier {
    val element = this
    return RevisionInReviewIdentifier(identifier = ((element.asObject().get("identifier")!!.asValue())).stringValue())
}

/**
 * One identifier object per element, in order.
 */
public fun JsonElement.parse_List_RevisionInReviewIdentifier(context: CallContext): List<RevisionInReviewIdentifier> {
    val element = this
    return element.asArray().elements().map { it1 -> it1.parse_RevisionInReviewIdentifier(context) }
}

public fun RevisionInReviewIdentifier.jsonify_RevisionInReviewIdentifier(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.put("identifier", _this.identifier)
}

/**
 * push gives each identifier its own object.
 */
public fun List<RevisionInReviewIdentifier>.jsonify_List_RevisionInReviewIdentifier(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.array {
        _this.forEach { __item -> push { __item.jsonify_RevisionInReviewIdentifier(this, __registry) } }
    }
}

/**
 * first is a nested RevisionInReview object and second is a string; both are required.
 */
public fun JsonElement.parse_Pair_RevisionInReview_String(context: CallContext): Pair<RevisionInReview, String> {
    val element = this
    return Pair(element.asObject().get("first")!!.parse_RevisionInReview(context), ((element.asObject().get("second")!!.asValue())).stringValue())
}

/**
 * One pair per element, in order.
 */
public fun JsonElement.parse_List_Pair_RevisionInReview_String(context: CallContext): List<Pair<RevisionInReview, String>> {
    val element = this
    return element.asArray().elements().map { it1 -> it1.parse_Pair_RevisionInReview_String(context) }
}

/**
 * first is written as a nested object opened by value { }, and second as a plain string.
 */
public fun Pair<RevisionInReview, String>.jsonify_Pair_RevisionInReview_String(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.putValue("first") {
        value { _this.first?.let { it2 -> it2.jsonify_RevisionInReview(this, __registry) } }
    }
    __builder.put("second", _this.second)
}

/**
 * Each pair gets its own object in the array.
 */
public fun List<Pair<RevisionInReview, String>>.jsonify_List_Pair_RevisionInReview_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val _this = this
    __builder.array {
        _this.forEach { __item -> push { __item.jsonify_Pair_RevisionInReview_String(this, __registry) } }
    }
}

/**
 * first is a string and second is a nested GitCommitInfo object; both are required.
 */
public fun JsonElement.parse_Pair_String_GitCommitInfo(context: CallContext): Pair<String, GitCommitInfo> {
    val element = this
    return Pair(((element.asObject().get("first")!!.asValue())).stringValue(), element.asObject().get("second")!!.parse_GitCommitInfo(context))
}

/**
 * One pair per element, in order.
 */
public fun JsonElement.parse_List_Pair_String_GitCommitInfo(context: CallContext): List<Pair<String, GitCommitInfo>> {
    val element = this
    return element.asArray().elements().map { it1 -> it1.parse_Pair_String_GitCommitInfo(context) }
}

// Parse and jsonify functions for commits, commit batches and issue severity.
internal fun Pair<String, GitCommitInfo>.jsonify_Pair_String_GitCommitInfo(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    // first is written as a plain string, and second as a nested commit object opened by value {
    // }.
    with(__builder) {
        put("first", this@jsonify_Pair_String_GitCommitInfo.first)
        putValue("second") {
            value {
                this@jsonify_Pair_String_GitCommitInfo.second?.let { it.jsonify_GitCommitInfo(this, __registry) }
            }
        }
    }
}

internal fun List<Pair<String, GitCommitInfo>>.jsonify_List_Pair_String_GitCommitInfo(
    __builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    // push opens an object for each pair, into which jsonify_Pair_String_GitCommitInfo writes
    // first and second.
    __builder.apply {
        array {
            for (i in this@jsonify_List_Pair_String_GitCommitInfo) {
                push {
                    i.jsonify_Pair_String_GitCommitInfo(
                        this,
                        __registry
                    )
                }
            }
        }
    }
}

/**
 * All three fields are required; reviews is a list of review refs and may be empty.
 */
internal fun JsonElement.parse_GitCommitWithReviewNumber(
    context: CallContext
): GitCommitWithReviewNumber =
    GitCommitWithReviewNumber(
        repositoryName = this.asObject().get("repositoryName")!!.asValue().stringValue(),
        commit = this.asObject().get("commit")!!.parse_GitCommitInfo(context),
        reviews = this.asObject().get("reviews")!!.parse_List_Ref_CodeReviewRecord(context)
    )

/**
 * commit is a nested object, and reviews are written as selectors.
 */
internal fun GitCommitWithReviewNumber.jsonify_GitCommitWithReviewNumber(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putValue("commit") {
            value { this@jsonify_GitCommitWithReviewNumber.commit?.let { it.jsonify_GitCommitInfo(this, __registry) } }
        }
        put("repositoryName", this@jsonify_GitCommitWithReviewNumber.repositoryName)
        putArray("reviews") {
            for (i in this@jsonify_GitCommitWithReviewNumber.reviews) {
                push(i.selector())
            }
        }
    }
}

/**
 * project is a required project ref, and commit is a required nested commit-with-graph object.
 */
internal fun JsonElement.parse_GitCommitWithProject(context: CallContext): GitCommitWithProject =
    GitCommitWithProject(
        project = this.asObject().get("project")!!.parse_Ref_PR_Project(context),
        commit = this.asObject().get("commit")!!.parse_GitCommitWithGraph(context)
    )

/**
 * One entry per element, in order.
 */
internal fun JsonElement.parse_List_GitCommitWithProject(context: CallContext): List<GitCommitWithProject> =
    this.asArray().elements().map { it.parse_GitCommitWithProject(context) }

/**
 * next and data are required; totalCount stays null when its key is absent.
 */
internal fun JsonElement.parse_Batch_GitCommitWithProject(context: CallContext): Batch<GitCommitWithProject> =
    Batch(
        next = this.asObject().get("next")!!.asValue().stringValue(),
        totalCount = this.asObject().get("totalCount")?.asValue()?.intValue(),
        data = this.asObject().get("data")!!.parse_List_GitCommitWithProject(context)
    )

/**
 * commit is written as a nested object, and project as its selector.
 */
internal fun GitCommitWithProject.jsonify_GitCommitWithProject(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putValue("commit") {
            value { this@jsonify_GitCommitWithProject.commit?.let { it.jsonify_GitCommitWithGraph(this, __registry) } }
        }
        put("project", this@jsonify_GitCommitWithProject.project?.selector())
    }
}

/**
 * Each entry gets its own object in data; totalCount is written only when present.
 */
internal fun Batch<GitCommitWithProject>.jsonify_Batch_GitCommitWithProject(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putArray("data") {
            for (i in this@jsonify_Batch_GitCommitWithProject.data) {
                push {
                    i.jsonify_GitCommitWithProject(
                        this,
                        __registry
                    )
                }
            }
        }
        put("next", this@jsonify_Batch_GitCommitWithProject.next)
        this@jsonify_Batch_GitCommitWithProject.totalCount?.let { put("totalCount", it) }
    }
}

/**
 * Same batch shape as parse_Batch_GitCommitWithProject, with commit-with-graph data.
 */
internal fun JsonElement.parse_Batch_GitCommitWithGraph(context: CallContext): Batch<GitCommitWithGraph> =
    Batch(
        next = this.asObject().get("next")!!.asValue().stringValue(),
        totalCount = this.asObject().get("totalCount")?.asValue()?.intValue(),
        data = this.asObject().get("data")!!.parse_List_GitCommitWithGraph(context)
    )

/**
 * Each commit gets its own object in data; totalCount is written only when present.
 */
internal fun Batch<GitCommitWithGraph>.jsonify_Batch_GitCommitWithGraph(
    __builder: JsonBuilderContext,
    __registry: ExtendableSerializationRegistry
) {
    with(__builder) {
        putArray("data") {
            for (i in this@jsonify_Batch_GitCommitWithGraph.data) {
                push {
                    i.jsonify_GitCommitWithGraph(
                        this,
                        __registry
                    )
                }
            }
        }
        put("next", this@jsonify_Batch_GitCommitWithGraph.next)
        this@jsonify_Batch_GitCommitWithGraph.totalCount?.let { put("totalCount", it) }
    }
}

/**
 * Severity is an object with one required name field, not a bare enum string.
 */
internal fun JsonElement.parse_CodeIssueSeverity(context: CallContext): CodeIssueSeverity =
    CodeIssueSeverity(
        name = this.asObject().get("name")!!.asValue().stringValue()
    )

/**
 * Writes the long as a single value into the caller's value context.
 */
public fun Long.jsonify_Long(__builder: JsonValueBuilderContext,
                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        value(this@jsonify_Long)
    }

/**
 * Nine positional arguments; only description may be absent. timestamp is a long, and
 * executionStatus is read through its own parser.
 */
public fun JsonElement.parse_ExternalCheckDTO(context: CallContext): ExternalCheckDTO =
    ExternalCheckDTO(asObject()["repository"]!!.asValue().stringValue(),
            asObject()["revision"]!!.asValue().stringValue(),
            asObject()["executionStatus"]!!.parse_ExecutionStatus(context),
            asObject()["url"]!!.asValue().stringValue(),
            asObject()["externalServiceName"]!!.asValue().stringValue(),
            asObject()["taskName"]!!.asValue().stringValue(),
            asObject()["taskId"]!!.asValue().stringValue(),
            asObject()["timestamp"]!!.asValue().longValue(),
            asObject()["description"]?.asValue()?.stringValue())

/**
 * One external check per element, in order.
 */
public fun JsonElement.parse_List_ExternalCheckDTO(context: CallContext): kotlin.collections.List<ExternalCheckDTO> =
    asArray().elements().map { x -> x.parse_ExternalCheckDTO(context) }

/**
 * description is written only when present, and executionStatus through its own value writer. The
 * remaining seven keys are always written because the parser requires them.
 */
public fun ExternalCheckDTO.jsonify_ExternalCheckDTO(__builder: JsonBuilderContext,
                                                     __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        this@jsonify_ExternalCheckDTO.description?.let { put("description", it) }
        putValue("executionStatus") {
            this@jsonify_ExternalCheckDTO.executionStatus?.jsonify_ExecutionStatus(this, __registry)
        }
        put("externalServiceName", this@jsonify_ExternalCheckDTO.externalServiceName)
        put("repository", this@jsonify_ExternalCheckDTO.repository)
        put("revision", this@jsonify_ExternalCheckDTO.revision)
        put("taskId", this@jsonify_ExternalCheckDTO.taskId)
        put("taskName", this@jsonify_ExternalCheckDTO.taskName)
        put("timestamp", this@jsonify_ExternalCheckDTO.timestamp)
        put("url", this@jsonify_ExternalCheckDTO.url)
    }

/**
 * push opens an object for each check.
 */
public fun kotlin.collections.List<ExternalCheckDTO>.jsonify_List_ExternalCheckDTO(__builder: JsonValueBuilderContext,
                                                                                   __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        array {
            this@jsonify_List_ExternalCheckDTO.forEach {
                push {
                    it.jsonify_ExternalCheckDTO(this, __registry)
                }
            }
        }
    }

/**
 * The event wraps one required check object under externalCheckDTO.
 */
public fun JsonElement.parse_ExternalCheckChangedEvent(context: CallContext): ExternalCheckChangedEvent =
    ExternalCheckChangedEvent(asObject()["externalCheckDTO"]!!.parse_ExternalCheckDTO(context))

/**
 * Both codeDiscussion and codeReview are required refs.
 */
public fun JsonElement.parse_CodeDiscussionAddedFeedEvent(context: CallContext): CodeDiscussionAddedFeedEvent =
    CodeDiscussionAddedFeedEvent(asObject()["codeDiscussion"]!!.parse_Ref_CodeDiscussionRecord(context),
            asObject()["codeReview"]!!.parse_Ref_CodeReviewRecord(context))

/**
 * Both refs are written as selectors.
 */
public fun CodeDiscussionAddedFeedEvent.jsonify_CodeDiscussionAddedFeedEvent(__builder: JsonBuilderContext,
                                                                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        put("codeDiscussion", this@jsonify_CodeDiscussionAddedFeedEvent.codeDiscussion?.selector())
        put("codeReview", this@jsonify_CodeDiscussionAddedFeedEvent.codeReview?.selector())
    }

/**
 * Writes the single value string that parse_KDateTime reads.
 */
public fun KDateTime.jsonify_KDateTime(__builder: JsonBuilderContext,
                                       __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        put("value", this@jsonify_KDateTime.value)
    }

/**
 * Writes length and start, the two keys parse_TextRange requires.
 */
public fun TextRange.jsonify_TextRange(__builder: JsonBuilderContext,
                                       __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        put("length", this@jsonify_TextRange.length)
        put("start", this@jsonify_TextRange.start)
    }

/**
 * Writes the constant name that parse_SyntaxMarkupTypeNullable recognises.
 */
public fun SyntaxMarkupType.jsonify_SyntaxMarkupType(__builder: JsonValueBuilderContext,
                                                     __registry: ExtendableSerializationRegistry): Unit =
    __builder.value(name)

/**
 * range is always written as a nested object. type is written as a bare constant name only when
 * present.
 */
public fun SyntaxMarkup.jsonify_SyntaxMarkup(__builder: JsonBuilderContext,
                                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        putValue("range") {
            value {
                this@jsonify_SyntaxMarkup.range?.jsonify_TextRange(this, __registry)
            }
        }
        this@jsonify_SyntaxMarkup.type?.let { type ->
            putValue("type") {
                type.jsonify_SyntaxMarkupType(this, __registry)
            }
        }
    }

/**
 * index and syntax are omitted when null. offset and text are always written because
 * parse_CodeLine requires them.
 */
public fun CodeLine.jsonify_CodeLine(__builder: JsonBuilderContext,
                                     __registry: ExtendableSerializationRegistry): Unit =
    __builder.run {
        this@jsonify_CodeLine.index?.let { put("index", it) }
        put("offset", this@jsonify_CodeLine.offset)
        this@jsonify_CodeLine.syntax?.let {
            putArray("syntax") {
                it.forEach {
                    push {
                        it.jsonify_SyntaxMarkup(this, __registry)
                    }
                }
            }
        }
        put("text", this@jsonify_CodeLine.text)
    }

/**
 * Writes the constant name that parse_DiffLineTypeNullable recognises.
 */
public fun DiffLineType.jsonify_DiffLineType(__builder: JsonValueBuilderContext,
                                             __registry: ExtendableSerializationRegistry): Unit =
    __builder.value(name)

// JSON output of inline diff lines, code discussion snippets and records,
// and parsing of code review discussion records.

private fun inlineDiffLineDeletes(line: InlineDiffLine, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (range in line.deletes!!) {
        // Only reached through deletes?.let in jsonify_InlineDiffLine, so the !! on deletes holds
        // there. A null element still gets a push, with nothing written into it.
        push {
            if (range != null) {
                range.jsonify_TextRange(this, __registry)
            }
        }
    }
}

private fun inlineDiffLineInserts(line: InlineDiffLine, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (range in line.inserts!!) {
        // Same guarantee as the deletes helper: only called inside inserts?.let.
        push {
            if (range != null) {
                range.jsonify_TextRange(this, __registry)
            }
        }
    }
}

private fun inlineDiffLineSyntax(line: InlineDiffLine, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (markup in line.syntax!!) {
        // Only called inside syntax?.let in jsonify_InlineDiffLine, so the !! on syntax holds.
        push {
            if (markup != null) {
                markup.jsonify_SyntaxMarkup(this, __registry)
            }
        }
    }
}

/**
 * deletes, inserts, syntax, the two line numbers and type are omitted when null. The two offsets,
 * lineChar and text are always written. Each array is built by the private helper lambdas above.
 */
fun InlineDiffLine.jsonify_InlineDiffLine(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        deletes?.let { putArray("deletes", inlineDiffLineDeletes(this@jsonify_InlineDiffLine, __registry)) }
        inserts?.let { putArray("inserts", inlineDiffLineInserts(this@jsonify_InlineDiffLine, __registry)) }
        put("lineChar", lineChar)
        put("newFileOffset", newFileOffset)
        newLineNum?.let { put("newLineNum", it) }
        put("oldFileOffset", oldFileOffset)
        oldLineNum?.let { put("oldLineNum", it) }
        syntax?.let { putArray("syntax", inlineDiffLineSyntax(this@jsonify_InlineDiffLine, __registry)) }
        put("text", text)
        type?.let { putValue("type", { it.jsonify_DiffLineType(this, __registry) }) }
    }
}

/**
 * Plain lines are pushed through the JSON mapper, which writes each line as an object.
 */
private fun plainSnippetLines(snippet: CodeDiscussionSnippet.PlainSnippet, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (it in snippet.lines!!) {
        push(it)
    }
}

/**
 * Only used by jsonify_CodeDiscussionSnippet for InlineDiffSnippet; each line gets its own object.
 */
private fun inlineDiffSnippetLines(snippet: CodeDiscussionSnippet.InlineDiffSnippet, __registry: ExtendableSerializationRegistry): JsonArrayBuilderContext.() -> Unit = {
    for (line in snippet.lines!!) {
        push {
            if (line != null) {
                line.jsonify_InlineDiffLine(this, __registry)
            }
        }
    }
}

/**
 * className is the runtime simple name, "PlainSnippet" or "InlineDiffSnippet", which are the two
 * names parse_CodeDiscussionSnippetNullable recognises.
 */
fun CodeDiscussionSnippet.jsonify_CodeDiscussionSnippet(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("className", this@jsonify_CodeDiscussionSnippet::class.simpleName!!)
        when (val snippet = this@jsonify_CodeDiscussionSnippet) {
            is CodeDiscussionSnippet.PlainSnippet -> putArray("lines", plainSnippetLines(snippet, __registry))
            is CodeDiscussionSnippet.InlineDiffSnippet -> putArray("lines", inlineDiffSnippetLines(snippet, __registry))
            else -> {}
        }
    }
}

/**
 * anchor, channel and created always get keys, and optional scalars and refs are omitted when
 * null. The parser turns a missing optional key back into null.
 */
fun CodeDiscussionRecord.jsonify_CodeDiscussionRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putValue("anchor", { value({ anchor?.jsonify_CodeDiscussionAnchor(this, __registry) }) })
        put("archived", archived)
        put("arenaId", arenaId)
        put("channel", channel?.selector())
        putValue("created", { value({ created?.jsonify_KDateTime(this, __registry) }) })
        feedItemId?.let { put("feedItemId", it) }
        put("id", id)
        pending?.let { put("pending", it) }
        project?.let { put("project", it.selector()) }
        put("projectId", projectId)
        resolvable?.let { put("resolvable", it) }
        put("resolved", resolved)
        review?.let { put("review", it.selector()) }
        reviews?.let { putArray("reviews", { for (ref in it) push(ref.selector()) }) }
        snippet?.let { putValue("snippet", { value({ it?.jsonify_CodeDiscussionSnippet(this, __registry) }) }) }
        temporaryId?.let { put("temporaryId", it) }
    }
}

/**
 * A named private extension, so the parser can be passed by function reference to deserializeRef
 * in parse_Ref_CodeReviewDiscussionRecord.
 */
private fun JsonElement.parseRefCodeReviewDiscussionRecordLambda(__context: CallContext): CodeReviewDiscussionRecord = parse_CodeReviewDiscussionRecord(__context)

/**
 * The arguments are positional in the order id, review, created, channel, resolved, temporaryId,
 * arenaId, archived. channel is a nullable ref, and resolved and temporaryId may be absent.
 */
fun JsonElement.parse_CodeReviewDiscussionRecord(context: CallContext): CodeReviewDiscussionRecord =
		CodeReviewDiscussionRecord(this@parse_CodeReviewDiscussionRecord.asObject().get("id")!!.asValue().stringValue(), this@parse_CodeReviewDiscussionRecord.asObject().get("review")!!.parse_Ref_CodeReviewRecord(context), this@parse_CodeReviewDiscussionRecord.asObject().get("created")!!.parse_KDateTime(context), this@parse_CodeReviewDiscussionRecord.asObject().get("channel")?.parse_RefNullable_M2ChannelRecord(context), this@parse_CodeReviewDiscussionRecord.asObject().get("resolved")?.let { it.asValue()?.let { it.boolValue() } }, this@parse_CodeReviewDiscussionRecord.asObject().get("temporaryId")?.let { it.asValue()?.let { it.stringValue() } }, this@parse_CodeReviewDiscussionRecord.asObject().get("arenaId")!!.asValue().stringValue(), this@parse_CodeReviewDiscussionRecord.asObject().get("archived")!!.asValue().boolValue())

/**
 * Non-null ref, with the private adapter as the body callback.
 */
fun JsonElement.parse_Ref_CodeReviewDiscussionRecord(context: CallContext): Ref<CodeReviewDiscussionRecord> =
        context.registry.deserializeRef(this, context, JsonElement::parseRefCodeReviewDiscussionRecordLambda)

/**
 * @see circlet.code.api.CodeReviewDiscussionAddedFeedEvent
 */
fun JsonElement.parse_CodeReviewDiscussionAddedFeedEvent(context: CallContext): CodeReviewDiscussionAddedFeedEvent {
    // discussion is a required ref to a review discussion record.
    return CodeReviewDiscussionAddedFeedEvent(
            discussion = asObject()["discussion"]!!.let { it -> it.parse_Ref_CodeReviewDiscussionRecord(context) }
    )
}
/**
 * Writes the discussion ref's selector.
 */
fun CodeReviewDiscussionAddedFeedEvent.jsonify_CodeReviewDiscussionAddedFeedEvent(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("discussion", discussion?.selector())
}
/**
 * Writes total alongside resolved and unresolved; parse_Counter reads only resolved and
 * unresolved.
 */
fun Counter.jsonify_Counter(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("resolved", resolved)
    __builder.put("total", total)
    __builder.put("unresolved", unresolved)
}
/**
 * counter is written as a nested object, and temporaryId only when present.
 */
fun CodeReviewDiscussionCounter.jsonify_CodeReviewDiscussionCounter(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.putValue(
            "counter"
    ) {
        value {
            counter?.let { it ->
                it.jsonify_Counter(this, __registry)
            }
        }
    }
    __builder.put("id", id)
    __builder.put("projectId", projectId)
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}
/**
 * channel, resolved and temporaryId are omitted when null, and the parser reads their absence as
 * null. created is always a nested object.
 */
fun CodeReviewDiscussionRecord.jsonify_CodeReviewDiscussionRecord(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    channel?.let { it ->
        __builder.put("channel", it.selector())
    }
    __builder.putValue(
            "created"
    ) {
        value {
            created?.let { it ->
                it.jsonify_KDateTime(this, __registry)
            }
        }
    }
    __builder.put("id", id)
    resolved?.let { it ->
        __builder.put("resolved", it)
    }
    __builder.put("review", review?.selector())
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
}
/**
 * Writes the constant name, which both parse_ReviewerState and parse_ReviewerStateNullable accept.
 */
fun ReviewerState.jsonify_ReviewerState(
        __builder: JsonValueBuilderContext,
        __registry: ExtendableSerializationRegistry
) = __builder.value(name)
/**
 * profile is written as a selector. reviewerState, temporaryId and theirTurn are omitted when
 * null. role is always given a key as a bare constant name.
 */
fun CodeReviewParticipantRecord.jsonify_CodeReviewParticipantRecord(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.put("id", id)
    __builder.put("profile", profile?.selector())
    __builder.put("projectId", projectId)
    reviewerState?.let { it ->
        __builder.putValue(
                "reviewerState"
        ) {
            it.jsonify_ReviewerState(this, __registry)
        }
    }
    __builder.putValue(
            "role"
    ) {
        role?.let { it ->
            it.jsonify_CodeReviewParticipantRole(this, __registry)
        }
    }
    temporaryId?.let { it ->
        __builder.put("temporaryId", it)
    }
    theirTurn?.let { it ->
        __builder.put("theirTurn", it)
    }
}
/**
 * addedAt is written as its millis, which parse_CodeReviewParticipant passes back to aDateTime; an
 * addedAt of 5000 millis is written as "addedAt":5000. Optional fields are omitted when null, and
 * user is written as a selector.
 */
fun CodeReviewParticipant.jsonify_CodeReviewParticipant(
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
) {
    addedAt?.let { it ->
        __builder.put("addedAt", it.millis)
    }
    qualityGateSlots?.let { it ->
        __builder.putArray("qualityGateSlots") {
            it.forEach { slot -> push(slot) }
        }
    }
    __builder.putValue(
            "role"
    ) {
        role?.let { it ->
            it.jsonify_CodeReviewParticipantRole(this, __registry)
        }
    }
    state?.let { it ->
        __builder.putValue(
                "state"
        ) {
            it.jsonify_ReviewerState(this, __registry)
        }
    }
    theirTurn?.let { it ->
        __builder.put("theirTurn", it)
    }
    __builder.put("user", user?.selector())
}

/**
 * authors, reviewers and watchers are always written as selector arrays, which
 * parse_CodeReviewParticipants requires. participants, which holds full objects, is written only
 * when present.
 */
public fun CodeReviewParticipants.jsonify_CodeReviewParticipants(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        putArray("authors") { authors.forEach { push(it.selector()) } }
        put("id", id)
        participants?.let { participants ->
            putArray("participants") {
                participants.forEach { participant ->
                    push { participant.jsonify_CodeReviewParticipant(this, __registry) }
                }
            }
        }
        put("projectId", projectId)
        putArray("reviewers") { reviewers.forEach { push(it.selector()) } }
        putArray("watchers") { watchers.forEach { push(it.selector()) } }
    }
}


public fun JsonElement.parse_CodeReviewPendingMessage(context: CallContext): CodeReviewPendingMessage {
    // feedItemCreated is a required long passed to aDateTime. codeDiscussionId and temporaryId
    // stay null when their keys are absent.
    return CodeReviewPendingMessage(
        id = asObject()["id"]!!.asValue().stringValue() ,
        reviewId = asObject()["reviewId"]!!.asValue().stringValue() ,
        feedItemId = asObject()["feedItemId"]!!.asValue().stringValue() ,
        feedItemCreated = asObject()["feedItemCreated"]!!.let { aDateTime(it.asValue().longValue()) } ,
        codeDiscussionId = asObject()["codeDiscussionId"]?.asValue()?.stringValue() ,
        archived = asObject()["archived"]!!.asValue().boolValue() ,
        temporaryId = asObject()["temporaryId"]?.asValue()?.stringValue() ,
        arenaId = asObject()["arenaId"]!!.asValue().stringValue() ,
    )
}

/**
 * feedItemCreated is written as its millis, the long that parse_CodeReviewPendingMessage reads.
 * codeDiscussionId and temporaryId are written only when present.
 */
public fun CodeReviewPendingMessage.jsonify_CodeReviewPendingMessage(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        codeDiscussionId?.let { put("codeDiscussionId", it) }
        put("feedItemCreated", feedItemCreated?.millis!!)
        put("feedItemId", feedItemId)
        put("id", id)
        put("reviewId", reviewId)
        temporaryId?.let { put("temporaryId", it) }
    }
}


/**
 * Writes the fields that parse_CodeReviewPendingMessageCounter requires, with temporaryId only
 * when present.
 */
public fun CodeReviewPendingMessageCounter.jsonify_CodeReviewPendingMessageCounter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        put("count", count)
        put("id", id)
        put("projectId", projectId)
        temporaryId?.let { put("temporaryId", it) }
    }
}


/**
 * archived, arenaId and id are always written; temporaryId only when present.
 */
public fun CodeReviewUnboundDiscussionCounter.jsonify_CodeReviewUnboundDiscussionCounter(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        // The counter is written as a nested object; a null counter leaves it empty
        putValue("counter") {
            value { counter?.jsonify_Counter(this, __registry) }
        }
        put("id", id)
        temporaryId?.let { put("temporaryId", it) }
    }
}


/**
 * item and review are written as selectors. resolved and temporaryId are written only when
 * present, while pending is always written.
 */
public fun CodeReviewUnboundDiscussionRecord.jsonify_CodeReviewUnboundDiscussionRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    with(__builder) {
        put("archived", archived)
        put("arenaId", arenaId)
        put("id", id)
        put("item", item?.selector())
        put("pending", pending)
        resolved?.let { put("resolved", it) }
        put("review", review?.selector())
        temporaryId?.let { put("temporaryId", it) }
    }
}


/**
 * projectKey, repository, revision and filename are required. lineIndex, lineStart and lineEnd are
 * independent optional ints.
 */
public fun JsonElement.parse_CodeSnippetAnchor(context: CallContext): CodeSnippetAnchor {
    return CodeSnippetAnchor(
        projectKey = asObject()["projectKey"]!!.parse_ProjectKey(context) ,
        repository = asObject()["repository"]!!.asValue().stringValue() ,
        revision = asObject()["revision"]!!.asValue().stringValue() ,
        filename = asObject()["filename"]!!.asValue().stringValue() ,
        lineIndex = asObject()["lineIndex"]?.asValue()?.intValue() ,
        lineStart = asObject()["lineStart"]?.asValue()?.intValue() ,
        lineEnd = asObject()["lineEnd"]?.asValue()?.intValue() ,
    )
}

/**
 * The three line ints are omitted when null. projectKey is written as a nested object opened by
 * value { }.
 */
fun CodeSnippetAnchor.jsonify_CodeSnippetAnchor(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("filename", this.filename)
    this.lineEnd?.let { __builder.put("lineEnd", it) }
    this.lineIndex?.let { __builder.put("lineIndex", it) }
    this.lineStart?.let { __builder.put("lineStart", it) }
    __builder.putValue("projectKey") { value {
        if (projectKey != null) {
            projectKey.jsonify_ProjectKey(this, __registry)
        }
    } }
    __builder.put("repository", this.repository)
    __builder.put("revision", this.revision)
}

/**
 * Optional fields are written only when non-null, and participants as full participant objects.
 * project is a nested key object, and state is a bare constant name.
 */
fun CommitSetReviewRecord.jsonify_CommitSetReviewRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("arenaId", this.arenaId)
    if (this.canBeReopened != null) __builder.put("canBeReopened", this.canBeReopened)
    __builder.put("createdAt", this.createdAt)
    if (this.createdBy != null) __builder.put("createdBy", this.createdBy?.selector())
    if (this.feedChannel != null) __builder.put("feedChannel", this.feedChannel?.selector())
    __builder.put("id", this.id)
    __builder.put("key", this.key)
    __builder.put("number", this.number)
    __builder.putArray("participants") {
        this@jsonify_CommitSetReviewRecord.participants?.forEach {
            push { it.jsonify_CodeReviewParticipant(this, __registry) }
        }
    }
    __builder.putValue("project") { value {
        if (project != null) {
            project.jsonify_ProjectKey(this, __registry)
        }
    } }
    __builder.put("projectId", this.projectId)
    __builder.putValue("state") { state?.jsonify_CodeReviewState(this, __registry) }
    if (this.temporaryId != null) __builder.put("temporaryId", this.temporaryId)
    __builder.put("title", this.title)
    if (this.turnBased != null) __builder.put("turnBased", this.turnBased)
    __builder.put("archived", this.archived)
}

/**
 * author and date are required, and date is read as a long.
 */
fun JsonElement.parse_GoToEverythingCommitInfo(context: CallContext): GoToEverythingCommitInfo {
    return GoToEverythingCommitInfo(
            author = asObject().get("author")!!.asValue().stringValue(),
            date = asObject().get("date")!!.asValue().longValue()
    )
}

/**
 * All five fields are required. commit is a nested GoToEverythingCommitInfo object, and projectKey
 * uses the object form {"key":...}.
 */
fun JsonElement.parse_GoToEverythingBranchDetails(context: CallContext): GoToEverythingBranchDetails {
    return GoToEverythingBranchDetails(
            projectKey = asObject().get("projectKey")!!.parse_ProjectKey(context),
            repository = asObject().get("repository")!!.asValue().stringValue(),
            name = asObject().get("name")!!.asValue().stringValue(),
            commit = asObject().get("commit")!!.parse_GoToEverythingCommitInfo(context),
            inExplicitContext = asObject().get("inExplicitContext")!!.asValue().boolValue()
    )
}

/**
 * Writes the two keys that parse_GoToEverythingCommitInfo requires.
 */
fun GoToEverythingCommitInfo.jsonify_GoToEverythingCommitInfo(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("author", this.author)
    __builder.put("date", this.date)
}

/**
 * commit and projectKey are written as nested objects opened by value { }.
 */
fun GoToEverythingBranchDetails.jsonify_GoToEverythingBranchDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("commit") { value {
        if (commit != null) {
            commit.jsonify_GoToEverythingCommitInfo(this, __registry)
        }
    } }
    __builder.put("inExplicitContext", this.inExplicitContext)
    __builder.put("name", this.name)
    __builder.putValue("projectKey") { value {
        if (projectKey != null) {
            projectKey.jsonify_ProjectKey(this, __registry)
        }
    } }
    __builder.put("repository", this.repository)
}

@Suppress("DuplicatedCode", "unused")
fun JsonElement.parse_GoToEverythingCommitDetails(context: CallContext): GoToEverythingCommitDetails {
    // jobject["x"].let { it!! } fails at !! exactly like jobject["x"]!! when the key is absent.
    // authorProfile alone is optional.
    val jobject = asObject()
    return GoToEverythingCommitDetails(
        projectKey = jobject["projectKey"].let { it!!.parse_ProjectKey(context) },
        repository = jobject["repository"].let { it!!.asValue().stringValue() },
        sha = jobject["sha"].let { it!!.asValue().stringValue() },
        message = jobject["message"].let { it!!.asValue().stringValue() },
        author = jobject["author"].let { it!!.asValue().stringValue() },
        date = jobject["date"].let { it!!.asValue().longValue() },
        authorProfile = jobject["authorProfile"]?.let { it.parse_RefNullable_TD_MemberProfile(context) },
        inExplicitContext = jobject["inExplicitContext"].let { it!!.asValue().boolValue() },
    )
}

@Suppress("DuplicatedCode", "unused")
fun GoToEverythingCommitDetails.jsonify_GoToEverythingCommitDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("author", author)
        // the key is left out entirely when there is no profile
        authorProfile?.let { it.let { put("authorProfile", it.selector()) } }
        put("date", date)
        put("inExplicitContext", inExplicitContext)
        put("message", message)
        putValue("projectKey") {
            value {
                projectKey?.let { it.jsonify_ProjectKey(this, __registry) }
            }
        }
        put("repository", repository)
        put("sha", sha)
    }
}

@Suppress("DuplicatedCode", "unused")
fun JsonElement.parse_GoToEverythingItemRepositoryDetails(context: CallContext): GoToEverythingItemRepositoryDetails {
    val jobject = asObject()
    return GoToEverythingItemRepositoryDetails(
        projectKey = jobject["projectKey"].let { it!!.parse_ProjectKey(context) },
        repository = jobject["repository"].let { it!!.asValue().stringValue() },
        starred = jobject["starred"].let { it!!.asValue().boolValue() },
    )
}

@Suppress("DuplicatedCode", "unused")
fun GoToEverythingItemRepositoryDetails.jsonify_GoToEverythingItemRepositoryDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putValue("projectKey") {
            value {
                projectKey?.let { it.jsonify_ProjectKey(this, __registry) }
            }
        }
        put("repository", repository)
        put("starred", starred)
    }
}

@Suppress("DuplicatedCode", "unused")
fun JsonElement.parse_GoToEverythingReviewDetails(context: CallContext): GoToEverythingReviewDetails {
    val jobject = asObject()
    return GoToEverythingReviewDetails(
        projectKey = jobject["projectKey"].let { it!!.parse_ProjectKey(context) },
        reviewRef = jobject["reviewRef"].let { it!!.parse_Ref_CodeReviewRecord(context) },
        matchedText = jobject["matchedText"]?.asValue()?.stringValue(),
    )
}

@Suppress("DuplicatedCode", "unused")
fun GoToEverythingReviewDetails.jsonify_GoToEverythingReviewDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        // the key is left out entirely when there is no matched text
        matchedText?.let { it.let { put("matchedText", it) } }
        putValue("projectKey") {
            value {
                projectKey?.let { it.jsonify_ProjectKey(this, __registry) }
            }
        }
        put("reviewRef", reviewRef?.let { it.selector() })
    }
}

@Suppress("DuplicatedCode", "unused")
fun JsonElement.parse_GoToEverythingSourceFileDetails(context: CallContext): GoToEverythingSourceFileDetails {
    val jobject = asObject()
    return GoToEverythingSourceFileDetails(
        projectKey = jobject["projectKey"].let { it!!.parse_ProjectKey(context) },
        repository = jobject["repository"].let { it!!.asValue().stringValue() },
        file = jobject["file"].let { it!!.parse_GitFile(context) },
        inExplicitContext = jobject["inExplicitContext"].let { it!!.asValue().boolValue() },
    )
}

// This file is an excerpt: part of one larger class of parser and serializer functions.
// It covers the JSON jsonify and parse functions for GoToEverything source file details,
// notification settings, channel-specific defaults, and code discussion channel content.

fun jsonify_GoToEverythingSourceFileDetails(details: GoToEverythingSourceFileDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // A plain function that takes the details as a parameter rather than as a receiver. file and
    // projectKey are written as nested objects.
    builder.putValue("file") { value { details.file?.let { it.jsonify_GitFile(this, registry) } } }
    builder.put("inExplicitContext", details.inExplicitContext)
    builder.putValue("projectKey") { value { details.projectKey?.let { it.jsonify_ProjectKey(this, registry) } } }
    builder.put("repository", details.repository)
}

/**
 * Plain-function strict enum read: an unknown filter name throws IllegalArgumentException.
 */
fun parse_NotificationFilter(json: JsonElement, context: CallContext): NotificationFilter {
    return NotificationFilter.valueOf(json.asValue().stringValue())
}


/**
 * Plain-function strict enum read of the email notification type.
 */
fun parse_M2EmailNotificationType(json: JsonElement, context: CallContext): M2EmailNotificationType {
    return M2EmailNotificationType.valueOf(json.asValue().stringValue())
}


/**
 * filter, push and email are required; threadsSubscribed stays null when its key is absent.
 */
fun parse_ChannelSpecificDefaults(json: JsonElement, context: CallContext): ChannelSpecificDefaults {
    return ChannelSpecificDefaults(
        filter = parse_NotificationFilter(json.asObject()["filter"]!!, context),
        push = (json.asObject()["push"]!!).asValue().boolValue(),
        email = parse_M2EmailNotificationType(json.asObject()["email"]!!, context),
        threadsSubscribed = json.asObject()["threadsSubscribed"]?.asValue()?.boolValue()
    )
}


/**
 * Plain-function nullable ref to a code discussion, with the extension parser as the callback.
 */
fun parse_RefNullable_CodeDiscussionRecord(json: JsonElement, context: CallContext): Ref<CodeDiscussionRecord>? {
    return context.registry.tryDeserializeRef(json, context) { element, ctx -> element.parse_CodeDiscussionRecord(ctx) }
}


/**
 * codeDiscussionId and notificationDefaults are required; the codeDiscussion ref may be absent.
 */
fun parse_M2ChannelContentCodeDiscussion(json: JsonElement, context: CallContext): M2ChannelContentCodeDiscussion {
    return M2ChannelContentCodeDiscussion(
        codeDiscussionId = (json.asObject()["codeDiscussionId"]!!).asValue().stringValue(),
        notificationDefaults = parse_ChannelSpecificDefaults(json.asObject()["notificationDefaults"]!!, context),
        codeDiscussion = json.asObject()["codeDiscussion"]?.let { parse_RefNullable_CodeDiscussionRecord(it, context) }
    )
}


/**
 * Writes the constant name that parse_M2EmailNotificationType accepts.
 */
fun jsonify_M2EmailNotificationType(value: M2EmailNotificationType, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    return builder.value(value.name)
}


/**
 * Writes the constant name that parse_NotificationFilter accepts.
 */
fun jsonify_NotificationFilter(value: NotificationFilter, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    return builder.value(value.name)
}


/**
 * email and filter are bare constant names, push is always written, and threadsSubscribed only
 * when present.
 */
fun jsonify_ChannelSpecificDefaults(defaults: ChannelSpecificDefaults, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.putValue("email") { defaults.email?.let { jsonify_M2EmailNotificationType(it, this, registry) } }
    builder.putValue("filter") { defaults.filter?.let { jsonify_NotificationFilter(it, this, registry) } }
    builder.put("push", defaults.push)
    defaults.threadsSubscribed?.let { builder.put("threadsSubscribed", it) }
}


/**
 * codeDiscussion is written only when present. The last three flags are written from the object's
 * properties; parse_M2ChannelContentCodeDiscussion does not read them.
 */
fun jsonify_M2ChannelContentCodeDiscussion(discussion: M2ChannelContentCodeDiscussion, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    discussion.codeDiscussion?.let { builder.put("codeDiscussion", it.selector()) }
    builder.put("codeDiscussionId", discussion.codeDiscussionId)
    builder.putValue("notificationDefaults") { value { discussion.notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, registry) } } }
    builder.put("canHavePinnedMessages", discussion.canHavePinnedMessages)
    builder.put("canHaveThreads", discussion.canHaveThreads)
    builder.put("showInContactListByDefault", discussion.showInContactListByDefault)
}


/**
 * All four fields are required: notificationDefaults is an object, codeDiscussion and parent are
 * refs, and messageId is a string.
 */
fun parse_M2ChannelContentCodeDiscussionInReview(json: JsonElement, context: CallContext): M2ChannelContentCodeDiscussionInReview {
    return M2ChannelContentCodeDiscussionInReview(
        notificationDefaults = parse_ChannelSpecificDefaults(json.asObject()["notificationDefaults"]!!, context),
        codeDiscussion = (json.asObject()["codeDiscussion"]!!).parse_Ref_CodeDiscussionRecord(context),
        parent = (json.asObject()["parent"]!!).parse_Ref_M2ChannelRecord(context),
        messageId = (json.asObject()["messageId"]!!).asValue().stringValue()
    )
}

/**
 * Nullable ref to the participants aggregate, used by parse_M2ChannelContentCodeReviewFeed.
 */
public fun JsonElement.parse_RefNullable_CodeReviewParticipants(context: CallContext): Ref<CodeReviewParticipants>? = context.registry.tryDeserializeRef(this, context) { json, ctx -> json.parse_CodeReviewParticipants(ctx) }
/**
 * Nullable ref to the pending message counter, used by parse_M2ChannelContentCodeReviewFeed.
 */
public fun JsonElement.parse_RefNullable_CodeReviewPendingMessageCounter(context: CallContext): Ref<CodeReviewPendingMessageCounter>? = context.registry.tryDeserializeRef(this, context) { json, ctx -> json.parse_CodeReviewPendingMessageCounter(ctx) }

/**
 * codeDiscussion and parent are written as selectors and notificationDefaults as a nested object.
 * The three trailing flags are not read back by parse_M2ChannelContentCodeDiscussionInReview.
 */
public fun M2ChannelContentCodeDiscussionInReview.jsonify_M2ChannelContentCodeDiscussionInReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("codeDiscussion", codeDiscussion?.selector())
    __builder.put("messageId", messageId)
    __builder.putValue("notificationDefaults") { value { notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, __registry) } } }
    __builder.put("parent", parent?.selector())
    __builder.put("canHavePinnedMessages", canHavePinnedMessages)
    __builder.put("canHaveThreads", canHaveThreads)
    __builder.put("showInContactListByDefault", showInContactListByDefault)
}

/**
 * codeReviewDiscussion is a plain string here, not a ref; notificationDefaults is required.
 */
public fun JsonElement.parse_M2ChannelContentCodeReviewDiscussion(context: CallContext): M2ChannelContentCodeReviewDiscussion {
    val ob = asObject()
    return M2ChannelContentCodeReviewDiscussion(
        codeReviewDiscussion = ob.get("codeReviewDiscussion")!!.asValue().stringValue(),
        notificationDefaults = ob.get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) }
    )
}

/**
 * Writes the discussion string and the defaults object, followed by three flags that the parser
 * does not read.
 */
public fun M2ChannelContentCodeReviewDiscussion.jsonify_M2ChannelContentCodeReviewDiscussion(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("codeReviewDiscussion", codeReviewDiscussion)
    __builder.putValue("notificationDefaults") { value { notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, __registry) } } }
    __builder.put("canHavePinnedMessages", canHavePinnedMessages)
    __builder.put("canHaveThreads", canHaveThreads)
    __builder.put("showInContactListByDefault", showInContactListByDefault)
}

/**
 * codeReviewId and notificationDefaults are required. The four refs are nullable and stay null
 * when their keys are absent.
 */
public fun JsonElement.parse_M2ChannelContentCodeReviewFeed(context: CallContext): M2ChannelContentCodeReviewFeed {
    val ob = asObject()
    return M2ChannelContentCodeReviewFeed(
        codeReviewId = ob.get("codeReviewId")!!.asValue().stringValue(),
        notificationDefaults = ob.get("notificationDefaults")!!.let { parse_ChannelSpecificDefaults(it, context) },
        codeReview = ob.get("codeReview")?.let { it.parse_RefNullable_CodeReviewRecord(context) },
        participants = ob.get("participants")?.let { it.parse_RefNullable_CodeReviewParticipants(context) },
        pendingMessageCounter = ob.get("pendingMessageCounter")?.let { it.parse_RefNullable_CodeReviewPendingMessageCounter(context) },
        project = ob.get("project")?.let { it.parse_RefNullable_PR_Project(context) }
    )
}

/**
 * The four refs are written as selectors only when present; codeReviewId and the defaults object
 * are always written.
 */
public fun M2ChannelContentCodeReviewFeed.jsonify_M2ChannelContentCodeReviewFeed(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry): Unit {
    __builder.put("canHaveThreads", canHaveThreads)
    codeReview?.let { __builder.put("codeReview", it.selector()) }
    __builder.put("codeReviewId", codeReviewId)
    __builder.putValue("notificationDefaults") { value { notificationDefaults?.let { jsonify_ChannelSpecificDefaults(it, this, __registry) } } }
    participants?.let { __builder.put("participants", it.selector()) }
    pendingMessageCounter?.let { __builder.put("pendingMessageCounter", it.selector()) }
    project?.let { __builder.put("project", it.selector()) }
    __builder.put("canHavePinnedMessages", canHavePinnedMessages)
    __builder.put("showInContactListByDefault", showInContactListByDefault)
}

/**
 * The three refs are written as selectors. reviewerState, role, temporaryId and theirTurn are
 * omitted when null, and the parser reads their absence as null.
 */
fun MeCodeReviewParticipantRecord.`jsonify_MeCodeReviewParticipantRecord`(
                                                                   __builder: JsonBuilderContext,
                                                                   __registry: ExtendableSerializationRegistry
                                                                   ) {
    __builder.put("archived", archived)
    __builder.put("arenaId", arenaId)
    __builder.put("id", id)
    __builder.put("participants", participants?.selector())
    __builder.put("pendingCounter", pendingCounter?.selector())
    __builder.put("review", review?.selector())
    reviewerState?.let { state ->
        __builder.putValue("reviewerState") { state.jsonify_ReviewerState(this, __registry) }
    }
    role?.let { participantRole ->
        __builder.putValue("role") { participantRole.jsonify_CodeReviewParticipantRole(this, __registry) }
    }
    temporaryId?.let { __builder.put("temporaryId", it) }
    theirTurn?.let { __builder.put("theirTurn", it) }
}

/**
 * Strict enum read of a branch type.
 */
fun JsonElement.parse_MergeRequestBranchType(context: CallContext): MergeRequestBranchType = MergeRequestBranchType.valueOf(
    asValue().stringValue()
    )

/**
 * branchType is written as a bare constant name, between the branch and repository strings.
 */
fun MergeRequestBranchDeletedEvent.`jsonify_MergeRequestBranchDeletedEvent`(
                                                                    __builder: JsonBuilderContext,
                                                                    __registry: ExtendableSerializationRegistry
                                                                    ) {
    __builder.put("branch", branch)
    __builder.putValue("branchType") { branchType?.jsonify_MergeRequestBranchType(this, __registry) }
    __builder.put("repository", repository)
}

/**
 * All three fields are required, and branchType is a strict enum read.
 */
fun JsonElement.parse_MergeRequestBranchDeletedEvent(context: CallContext): MergeRequestBranchDeletedEvent = MergeRequestBranchDeletedEvent(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    branch = asObject().get("branch")!!.asValue().stringValue(),
    branchType = asObject().get("branchType")!!.parse_MergeRequestBranchType(context)
    )

/**
 * Writes the constant name that parse_MergeRequestBranchType accepts.
 */
fun MergeRequestBranchType.`jsonify_MergeRequestBranchType`(
                                                            __builder: JsonValueBuilderContext,
                                                            __registry: ExtendableSerializationRegistry
                                                            ) = __builder.value(name)

/**
 * Same three-key shape as the branch deleted event.
 */
fun MergeRequestBranchRestoredEvent.`jsonify_MergeRequestBranchRestoredEvent`(
                                                                     __builder: JsonBuilderContext,
                                                                     __registry: ExtendableSerializationRegistry
                                                                     ) {
    __builder.put("branch", branch)
    __builder.putValue("branchType") { branchType?.jsonify_MergeRequestBranchType(this, __registry) }
    __builder.put("repository", repository)
}

/**
 * All three fields are required, as in parse_MergeRequestBranchDeletedEvent.
 */
fun JsonElement.parse_MergeRequestBranchRestoredEvent(context: CallContext): MergeRequestBranchRestoredEvent = MergeRequestBranchRestoredEvent(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    branch = asObject().get("branch")!!.asValue().stringValue(),
    branchType = asObject().get("branchType")!!.parse_MergeRequestBranchType(context)
    )

/**
 * Writes the three branch strings that parse_MergeRequestMergedEvent requires.
 */
fun MergeRequestMergedEvent.`jsonify_MergeRequestMergedEvent`(
                                                             __builder: JsonBuilderContext,
                                                             __registry: ExtendableSerializationRegistry
                                                             ) {
    __builder.put("repository", repository)
    __builder.put("sourceBranch", sourceBranch)
    __builder.put("targetBranch", targetBranch)
}

/**
 * repository, sourceBranch and targetBranch are all required strings.
 */
fun JsonElement.parse_MergeRequestMergedEvent(context: CallContext): MergeRequestMergedEvent = MergeRequestMergedEvent(
    repository = asObject().get("repository")!!.asValue().stringValue(),
    sourceBranch = asObject().get("sourceBranch")!!.asValue().stringValue(),
    targetBranch = asObject().get("targetBranch")!!.asValue().stringValue()
    )

/**
 * head is omitted when null, which parse_MergeRequestBranch reads back as null.
 */
fun MergeRequestBranch.`jsonify_MergeRequestBranch`(
                                                        __builder: JsonBuilderContext,
                                                        __registry: ExtendableSerializationRegistry
                                                        ) {
    __builder.put("deleted", deleted)
    __builder.put("displayName", displayName)
    head?.let { __builder.put("head", it) }
    __builder.put("ref", ref)
}

/**
 * sourceBranchInfo and targetBranchInfo are written as nested objects only when present. The four
 * branch strings are always written because the parser requires them.
 */
fun MergeRequestBranchPair.jsonify_MergeRequestBranchPair(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("repository", this@jsonify_MergeRequestBranchPair.repository)
        put("sourceBranch", this@jsonify_MergeRequestBranchPair.sourceBranch)
        if (sourceBranchInfo != null) putValue("sourceBranchInfo") {
            value {
                if (sourceBranchInfo != null) sourceBranchInfo.jsonify_MergeRequestBranch(this, __registry)
            }
        }

        put("sourceBranchRef", this@jsonify_MergeRequestBranchPair.sourceBranchRef)
        put("targetBranch", this@jsonify_MergeRequestBranchPair.targetBranch)
        if (targetBranchInfo != null) putValue("targetBranchInfo") {
            value {
                if (targetBranchInfo != null) targetBranchInfo.jsonify_MergeRequestBranch(this, __registry)
            }
        }

    }
}

/**
 * branchPairs is always written as an array of objects, which parse_MergeRequestRecord requires.
 * Optional scalars and refs are written only when non-null.
 */
fun MergeRequestRecord.jsonify_MergeRequestRecord(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("arenaId", this@jsonify_MergeRequestRecord.arenaId)
        putArray("branchPairs") {
            this@jsonify_MergeRequestRecord.branchPairs.forEach { pair ->
                push { pair.jsonify_MergeRequestBranchPair(this, __registry) }
            }
        }
        if (canBeReopened != null) put("canBeReopened", canBeReopened)

        put("createdAt", this@jsonify_MergeRequestRecord.createdAt)
        if (createdBy != null) put("createdBy", createdBy?.selector())

        if (feedChannel != null) put("feedChannel", feedChannel?.selector())

        put("id", this@jsonify_MergeRequestRecord.id)
        put("key", this@jsonify_MergeRequestRecord.key)
        put("number", this@jsonify_MergeRequestRecord.number)
        putArray("participants") {
            this@jsonify_MergeRequestRecord.participants?.forEach { participant ->
                push { participant.jsonify_CodeReviewParticipant(this, __registry) }
            }
        }
        putValue("project") {
            value {
                this@jsonify_MergeRequestRecord.project?.let { it.jsonify_ProjectKey(this, __registry) }
            }
        }

        put("projectId", this@jsonify_MergeRequestRecord.projectId)
        putValue("state") {
            this@jsonify_MergeRequestRecord.state?.let { it.jsonify_CodeReviewState(this, __registry) }
        }

        if (temporaryId != null) put("temporaryId", temporaryId)

        put("title", this@jsonify_MergeRequestRecord.title)
        if (turnBased != null) put("turnBased", turnBased)

        put("archived", this@jsonify_MergeRequestRecord.archived)
    }
}

/**
 * repository, branch and track are all required.
 */
fun JsonElement.parse_ReviewBranchTrackEvent(context: CallContext): ReviewBranchTrackEvent {
    return ReviewBranchTrackEvent(
        repository = asObject()["repository"]!!.asValue().stringValue(),
        branch = asObject()["branch"]!!.asValue().stringValue(),
        track = asObject()["track"]!!.asValue().boolValue()
    )
}

/**
 * Writes the three keys that parse_ReviewBranchTrackEvent requires.
 */
fun ReviewBranchTrackEvent.jsonify_ReviewBranchTrackEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("branch", this@jsonify_ReviewBranchTrackEvent.branch)
        put("repository", this@jsonify_ReviewBranchTrackEvent.repository)
        put("track", this@jsonify_ReviewBranchTrackEvent.track)
    }
}

/**
 * Strict counterpart of parse_ReviewerStateNullable: an unknown name throws
 * IllegalArgumentException instead of yielding null.
 */
fun JsonElement.parse_ReviewerState(context: CallContext): ReviewerState =
    ReviewerState.valueOf(asValue().stringValue())

/**
 * state is required and read strictly, so an unknown reviewer state fails the event.
 */
fun JsonElement.parse_ReviewCompletionStateChangedEvent(context: CallContext): ReviewCompletionStateChangedEvent {
    return ReviewCompletionStateChangedEvent(
        state = asObject()["state"]!!.parse_ReviewerState(context)
    )
}

/**
 * state is written as a bare constant name.
 */
fun ReviewCompletionStateChangedEvent.jsonify_ReviewCompletionStateChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        putValue("state") {
            this@jsonify_ReviewCompletionStateChangedEvent.state?.let { it.jsonify_ReviewerState(this, __registry) }
        }

    }
}

fun JsonElement.parse_RepositoryCommitRecord(context: CallContext) : RepositoryCommitRecord {
    // Named arguments. id, repositoryId, repositoryName, revision, date and arenaId are required,
    // and date is a KDateTime object. The message, author and committer strings, authorProfile and
    // temporaryId may be absent.
    return RepositoryCommitRecord(id = this.asObject()["id"]!!.asValue().stringValue(), repositoryId = this.asObject()["repositoryId"]!!.asValue().stringValue(), repositoryName = this.asObject()["repositoryName"]!!.asValue().stringValue(), revision = this.asObject()["revision"]!!.asValue().stringValue(), message = this.asObject()["message"]?.asValue()?.stringValue(), date = this.asObject()["date"]!!.parse_KDateTime(context), authorName = this.asObject()["authorName"]?.asValue()?.stringValue(), authorEmail = this.asObject()["authorEmail"]?.asValue()?.stringValue(), committerName = this.asObject()["committerName"]?.asValue()?.stringValue(), committerEmail = this.asObject()["committerEmail"]?.asValue()?.stringValue(), authorProfile = this.asObject()["authorProfile"]?.parse_RefNullable_TD_MemberProfile(context), temporaryId = this.asObject()["temporaryId"]?.asValue()?.stringValue(), arenaId = this.asObject()["arenaId"]!!.asValue().stringValue(), )
}
/**
 * Non-null commit record ref; the lambda adapts parse_RepositoryCommitRecord to the registry's
 * callback.
 */
fun JsonElement.parse_Ref_RepositoryCommitRecord(context: CallContext) : Ref<RepositoryCommitRecord> {
    return context.registry.deserializeRef(this, context, { et, context2 -> et.parse_RepositoryCommitRecord(context2) })
}
/**
 * One commit ref per element, each resolved through the registry.
 */
fun JsonElement.parse_List_Ref_RepositoryCommitRecord(context: CallContext) : List<Ref<RepositoryCommitRecord>> {
    return this.asArray().elements().map{ v -> v.parse_Ref_RepositoryCommitRecord(context) }
}
/**
 * Strict enum read of the revisions change type.
 */
fun JsonElement.parse_ReviewRevisionsChangedType(context: CallContext) : ReviewRevisionsChangedType {
    return ReviewRevisionsChangedType.valueOf(this.asValue().stringValue())
}
fun JsonElement.parse_ReviewRevisionsChangedEvent(context: CallContext) : ReviewRevisionsChangedEvent {
    // commits and changeType are required. projectKey is a plain string here, not the object form,
    // and review is a nullable ref.
    return ReviewRevisionsChangedEvent(commits = this.asObject()["commits"]!!.parse_List_Ref_RepositoryCommitRecord(context), changeType = this.asObject()["changeType"]!!.parse_ReviewRevisionsChangedType(context), projectKey = this.asObject()["projectKey"]?.asValue()?.stringValue(), review = this.asObject()["review"]?.parse_RefNullable_CodeReviewRecord(context), )
}
/**
 * Writes the constant name that parse_ReviewRevisionsChangedType accepts.
 */
fun ReviewRevisionsChangedType.jsonify_ReviewRevisionsChangedType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}
/**
 * commits are written as selectors; projectKey and review are written only when present.
 */
fun ReviewRevisionsChangedEvent.jsonify_ReviewRevisionsChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.putValue("changeType") {
        changeType?.let{ v -> v.jsonify_ReviewRevisionsChangedType(this, __registry); };
    }
    __builder.putArray("commits") {
        for (el in this@jsonify_ReviewRevisionsChangedEvent.commits) {
            push(el.selector());
        }
    }
    this@jsonify_ReviewRevisionsChangedEvent.projectKey?.let { v -> __builder.put("projectKey", v) }
    this@jsonify_ReviewRevisionsChangedEvent.review?.let { v -> __builder.put("review", v.selector()) }
}
fun JsonElement.parse_ReviewStateChangedEvent(context: CallContext) : ReviewStateChangedEvent {
    // state is a strict read; review is a nullable ref.
    return ReviewStateChangedEvent(state = this.asObject()["state"]!!.parse_CodeReviewState(context), review = this.asObject()["review"]?.parse_RefNullable_CodeReviewRecord(context), )
}
/**
 * review is written only when present, and state as a bare constant name.
 */
fun ReviewStateChangedEvent.jsonify_ReviewStateChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    this@jsonify_ReviewStateChangedEvent.review?.let { v -> __builder.put("review", v.selector()) }
    __builder.putValue("state") {
        this@jsonify_ReviewStateChangedEvent.state?.let{ v -> v.jsonify_CodeReviewState(this, __registry); };
    }
}
fun JsonElement.parse_ReviewTitleChangedEvent(context: CallContext) : ReviewTitleChangedEvent {
    // Both titles are required strings.
    return ReviewTitleChangedEvent(oldTitle = this.asObject()["oldTitle"]!!.asValue().stringValue(), newTitle = this.asObject()["newTitle"]!!.asValue().stringValue(), )
}
fun ReviewTitleChangedEvent.jsonify_ReviewTitleChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.put("newTitle", this@jsonify_ReviewTitleChangedEvent.newTitle)
    __builder.put("oldTitle", this@jsonify_ReviewTitleChangedEvent.oldTitle)
}
/**
 * Strict enum read of the reviewer change type.
 */
fun JsonElement.parse_ReviewerChangedType(context: CallContext) : ReviewerChangedType {
    return ReviewerChangedType.valueOf(this.asValue().stringValue())
}
fun JsonElement.parse_ReviewerChangedEvent(context: CallContext) : ReviewerChangedEvent {
    // uid is a required member ref, and changeType is a strict enum read.
    return ReviewerChangedEvent(uid = this.asObject()["uid"]!!.parse_Ref_TD_MemberProfile(context), changeType = this.asObject()["changeType"]!!.parse_ReviewerChangedType(context), )
}
/**
 * Writes the constant name that parse_ReviewerChangedType accepts.
 */
fun ReviewerChangedType.jsonify_ReviewerChangedType(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this.name)
}

@Suppress("UNCHECKED_CAST")
fun ReviewerChangedEvent.jsonify_ReviewerChangedEvent(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // changeType is written as a bare constant name, and uid as its selector.
    val v = this
    __builder.putValue("changeType") {
        v.changeType?.let { it.jsonify_ReviewerChangedType(this, __registry) }
    }
    __builder.put("uid", v.uid?.selector())
}
@Suppress("UNCHECKED_CAST")
fun JsonElement.parse_UnfurlDetailsCodeReview(context: CallContext): UnfurlDetailsCodeReview {
    // review is the event's single required field, read as a review ref.
    val v = asObject()["review"]!!
    return UnfurlDetailsCodeReview(
         v.parse_Ref_CodeReviewRecord(context)
    )
}
@Suppress("UNCHECKED_CAST")
fun UnfurlDetailsCodeReview.jsonify_UnfurlDetailsCodeReview(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // Writes the review ref's selector.
    val v = this
    __builder.put("review", v.review?.selector())
}
@Suppress("UNCHECKED_CAST")
fun JsonElement.parse_UnfurlDetailsCodeSnippet(context: CallContext): UnfurlDetailsCodeSnippet {
    // anchor is a required CodeSnippetAnchor object, and lines is a required list of code lines.
    return UnfurlDetailsCodeSnippet(
         asObject()["anchor"]!!.parse_CodeSnippetAnchor(context),
         asObject()["lines"]!!.parse_List_CodeLine(context)
    )
}
@Suppress("UNCHECKED_CAST")
fun UnfurlDetailsCodeSnippet.jsonify_UnfurlDetailsCodeSnippet(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // anchor is a nested object. Each line is pushed as its own object through pushValue and value
    // { }.
    val v = this
    __builder.putValue("anchor") {
        value {
            v.anchor?.let { it.jsonify_CodeSnippetAnchor(this, __registry) }
        }
    }
    __builder.putArray("lines") {
        for (elem in v.lines) {
            pushValue {
                value {
                    elem.jsonify_CodeLine(this, __registry)
                }
            }
        }
    }
}
@Suppress("UNCHECKED_CAST")
fun JsonElement.parse_UnfurlDetailsRepositoryBranch(context: CallContext): UnfurlDetailsRepositoryBranch {
    // Positional in the order project, repository, branchHead, deleted; all four are required.
    return UnfurlDetailsRepositoryBranch(
         asObject()["project"]!!.parse_Ref_PR_Project(context),
         asObject()["repository"]!!.asValue().stringValue(),
         asObject()["branchHead"]!!.asValue().stringValue(),
         asObject()["deleted"]!!.asValue().boolValue()
    )
}
@Suppress("UNCHECKED_CAST")
fun UnfurlDetailsRepositoryBranch.jsonify_UnfurlDetailsRepositoryBranch(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    // project is written as its selector, and the other three as plain values.
    val v = this
    __builder.put("branchHead", v.branchHead)
    __builder.put("deleted", v.deleted)
    __builder.put("project", v.project?.selector())
    __builder.put("repository", v.repository)
}
