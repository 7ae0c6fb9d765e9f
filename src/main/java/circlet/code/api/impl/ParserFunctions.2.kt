package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.TD_Language
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_ProfileName
import circlet.code.api.CodeReviewParticipantQualityGateSlot
import circlet.code.api.CodeReviewState
import circlet.code.api.ReviewerState
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.asADatePresentation
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.longValue
import runtime.json.stringValue

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_Boolean(context: CallContext): Boolean {
    return asValue().boolValue()
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun Boolean.jsonify_Boolean(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    __builder.value(this)
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun List<String>.jsonify_List_String(__builder: JsonValueBuilderContext, __registry: ExtendableSerializationRegistry) {
    val list = this
    // Strings are pushed in list order, so ["a", "b"] is written as ["a","b"].
    __builder.array {
        for (it1 in list) {
            push(it1)
        }
    }
}
@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_ProjectKey(context: CallContext): ProjectKey {
    // The key is read from the "key" field of a JSON object, not from a bare string; a missing
    // field throws a NullPointerException.
    return ProjectKey(asObject().get("key")!!.asValue().stringValue())
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_CodeReviewState(context: CallContext): CodeReviewState {
    // enumValueOf throws IllegalArgumentException when the string matches no CodeReviewState
    // constant name exactly, including case.
    return enumValueOf(asValue().stringValue())
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_TD_ProfileName(context: CallContext): TD_ProfileName {
    return TD_ProfileName(
        firstName = asObject().get("firstName")!!.asValue().stringValue(),
        lastName = asObject().get("lastName")!!.asValue().stringValue()
    )
}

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

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_Ref_TD_Language(context: CallContext): Ref<TD_Language> {
    // The lambda parses an inline TD_Language when the registry needs the full object behind the
    // reference.
    return context.registry.deserializeRef<TD_Language>(this, context) { json, ctx -> json.parse_TD_Language(ctx) }
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_TD_ProfileLanguage(context: CallContext): TD_ProfileLanguage {
    // Only language is required here; a missing name or languageCode leaves that property null.
    return TD_ProfileLanguage(
        name = asObject().get("name")?.let { it.parse_TD_ProfileName(context) },
        language = asObject().get("language")!!.let { it.parse_Ref_TD_Language(context) },
        languageCode = asObject().get("languageCode")?.let { it.asValue()?.stringValue() }
    )
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_List_TD_ProfileLanguage(context: CallContext): List<TD_ProfileLanguage> {
    // Elements keep their array order, and an empty array gives an empty list.
    return asArray().elements().map { it.parse_TD_ProfileLanguage(context) }
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_TD_MemberProfile(context: CallContext): TD_MemberProfile {
    // Fields read with !! are required and throw on absence; the ones read with ?.let become null
    // when the key is missing. A present leftAt must hold a long value or the !! throws.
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

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_RefNullable_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile>? {
    // Same as parse_Ref_TD_MemberProfile, but through tryDeserializeRef, whose nullable result is
    // passed on as is.
    return context.registry.tryDeserializeRef<TD_MemberProfile>(this, context) { json, ctx -> json.parse_TD_MemberProfile(ctx) }
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_Ref_TD_MemberProfile(context: CallContext): Ref<TD_MemberProfile> {
    return context.registry.deserializeRef<TD_MemberProfile>(this, context) { json, ctx -> json.parse_TD_MemberProfile(ctx) }
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_ReviewerStateNullable(context: CallContext): ReviewerState? {
    // Unlike parse_CodeReviewState, a name that matches no ReviewerState constant yields null
    // instead of throwing, so an unrecognised value from the other side is tolerated.
    val name = asValue().stringValue()
    val item = ReviewerState.values().map { it.name }
    if (item.contains(name))
        return enumValueOf<ReviewerState>(name)
    else
        return null
}

@Suppress("EXPERIMENTAL_API_USAGE")
public fun JsonElement.parse_ListNullable_CodeReviewParticipantQualityGateSlot(context: CallContext): List<CodeReviewParticipantQualityGateSlot>? {
    return asArray().elements().map { it.parse_CodeReviewParticipantQualityGateSlot(context) }
}
