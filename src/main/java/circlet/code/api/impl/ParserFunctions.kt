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

public fun JsonElement.parse_String(context: CallContext): String {
  return this@parse_String.asValue().stringValue()
}

public fun String.jsonify_String(__builder: JsonValueBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.value(this@jsonify_String)
}

public fun JsonElement.parse_ProjectIdentifier(context: CallContext): ProjectIdentifier {
  val obj = this@parse_ProjectIdentifier.asObject()
  // A missing "className" fails with a NullPointerException, and an unrecognised one fails through
  // error(). The payload key is read only after the tag picks a branch.
  val className = obj["className"]!!.asValue().stringValue()
  return when(className){
    "Key" -> ProjectIdentifier.Key(obj["key"]!!.asValue().stringValue())
    "Id" -> ProjectIdentifier.Id(obj["id"]!!.asValue().stringValue())

    else -> error("Class name is not found")
  }
}

public fun ProjectIdentifier.jsonify_ProjectIdentifier(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  // The tag is the Kotlin simple class name, so renaming a subclass changes the value written
  // here, and the matching branch in parse_ProjectIdentifier must be renamed with it.
  __builder.put("className", this@jsonify_ProjectIdentifier::class.simpleName!!)
  when(this@jsonify_ProjectIdentifier) {
    is ProjectIdentifier.Key -> __builder.put("key", this@jsonify_ProjectIdentifier.key)
    is ProjectIdentifier.Id -> __builder.put("id", this@jsonify_ProjectIdentifier.id)
  }
}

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

public fun ReviewIdentifier.jsonify_ReviewIdentifier(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  // The same simple-name tag is written here, and it must stay equal to the strings
  // parse_ReviewIdentifier matches, such as "Number".
  __builder.put("className", this@jsonify_ReviewIdentifier::class.simpleName!!)
  when(this@jsonify_ReviewIdentifier) {
    is ReviewIdentifier.Key -> __builder.put("key", this@jsonify_ReviewIdentifier.key)
    is ReviewIdentifier.Id -> __builder.put("id", this@jsonify_ReviewIdentifier.id)
    is ReviewIdentifier.Number -> __builder.put("number", this@jsonify_ReviewIdentifier.number)
  }
}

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

public fun ProfileIdentifier.jsonify_ProfileIdentifier(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.put("className", this@jsonify_ProfileIdentifier::class.simpleName!!)
  when(this@jsonify_ProfileIdentifier) {
    is ProfileIdentifier.Me -> {}
    is ProfileIdentifier.Username -> __builder.put("username", this@jsonify_ProfileIdentifier.username)
    is ProfileIdentifier.Id -> __builder.put("id", this@jsonify_ProfileIdentifier.id)
  }
}

public fun JsonElement.parse_CodeReviewParticipantRole(context: CallContext): CodeReviewParticipantRole {
  // valueOf is case-sensitive and throws IllegalArgumentException for any name outside the enum.
  // It pairs with the .name written by jsonify_CodeReviewParticipantRole.
  return CodeReviewParticipantRole.valueOf(this@parse_CodeReviewParticipantRole.asValue().stringValue())
}

public fun CodeReviewParticipantRole.jsonify_CodeReviewParticipantRole(__builder: JsonValueBuilderContext,
    __registry: ExtendableSerializationRegistry) {
  __builder.value(this@jsonify_CodeReviewParticipantRole.name)
}

public fun JsonElement.parse_RevisionInReview(context: CallContext): RevisionInReview {
  // Both keys are required. A missing one throws through !!, and key order in the JSON does not
  // matter.
  val repository = this@parse_RevisionInReview.asObject()["repository"]!!.asValue().stringValue()
  val commit = this@parse_RevisionInReview.asObject()["commit"]!!.asValue().stringValue()
  return RevisionInReview(repository, commit)
}

public fun JsonElement.parse_List_RevisionInReview(context: CallContext): List<RevisionInReview> {
  val res = mutableListOf<RevisionInReview>()
  // Element order is kept, and an empty array yields an empty list.
  for(entry in this@parse_List_RevisionInReview.asArray().elements()){
    res.add(entry.parse_RevisionInReview(context))
  }
  return res
}

public fun RevisionInReview.jsonify_RevisionInReview(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  // Keys are written in a different order than they are read. This is harmless because parsing
  // looks them up by name.
  __builder.put("commit", this@jsonify_RevisionInReview.commit)
  __builder.put("repository", this@jsonify_RevisionInReview.repository)
}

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

public fun JsonElement.parse_PrincipalCodeReviewSettings(context: CallContext): PrincipalCodeReviewSettings {
  val autoCloseMyReviews = this@parse_PrincipalCodeReviewSettings.asObject()["autoCloseMyReviews"]!!.asValue().boolValue()
  return PrincipalCodeReviewSettings(autoCloseMyReviews)
}

public fun PrincipalCodeReviewSettings.jsonify_PrincipalCodeReviewSettings(__builder: JsonBuilderContext, __registry:
    ExtendableSerializationRegistry) {
  __builder.put("autoCloseMyReviews", this@jsonify_PrincipalCodeReviewSettings.autoCloseMyReviews)
}

public fun JsonElement.parse_List_String(context: CallContext): List<String> {
  val res = mutableListOf<String>()
  for (entry in this@parse_List_String.asArray().elements()) {
    res.add(entry.asValue().stringValue())
  }
  return res
}

public fun JsonElement.parse_CodeReviewParticipantQualityGateSlot(context: CallContext): CodeReviewParticipantQualityGateSlot {
  // "rule" must be an array of strings, which is the shape written by putArray below.
  val rule = this@parse_CodeReviewParticipantQualityGateSlot.asObject()["rule"]!!.parse_List_String(context)
  // "index" is required and read as an int.
  val index = this@parse_CodeReviewParticipantQualityGateSlot.asObject()["index"]!!.asValue().intValue()
  return CodeReviewParticipantQualityGateSlot(rule, index)
}

public fun CodeReviewParticipantQualityGateSlot.jsonify_CodeReviewParticipantQualityGateSlot(
    __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
  __builder.put("index", this@jsonify_CodeReviewParticipantQualityGateSlot.index)
  __builder.putArray("rule"){
    this@jsonify_CodeReviewParticipantQualityGateSlot.rule.forEach { push(it) }
  }
}
