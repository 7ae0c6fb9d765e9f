@file:Suppress("FunctionName")

package circlet.code.api.impl

import circlet.code.api.GoToEverythingCommitDetails
import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.code.api.GoToEverythingReviewDetails
import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.get
import runtime.json.longValue
import runtime.json.stringValue

/**
 * Every key except authorProfile must be present. A missing one fails at the `!!` with a
 * NullPointerException. An absent authorProfile becomes null, which matches the writer leaving
 * that key out.
 */
@Suppress("DuplicatedCode", "unused")
fun JsonElement.parse_GoToEverythingCommitDetails(context: CallContext): GoToEverythingCommitDetails {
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

/**
 * Keys are written in alphabetical order, not constructor order. The parsers look keys up by name,
 * so the order has no effect when reading back.
 */
@Suppress("DuplicatedCode", "unused")
fun GoToEverythingCommitDetails.jsonify_GoToEverythingCommitDetails(__builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry) {
    with(__builder) {
        put("author", author)
        // the key is left out entirely when there is no profile
        authorProfile?.let { it.let { put("authorProfile", it.selector()) } }
        put("date", date)
        put("inExplicitContext", inExplicitContext)
        put("message", message)
        // The project key's own serializer writes the nested value under this key.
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
    // All three keys are required. A missing one throws at the `!!`.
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
    // matchedText is the only optional key here and becomes null when absent. projectKey and
    // reviewRef are required and throw at the `!!` if missing.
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
        // Only the ref's selector is written, not the referenced review record.
        put("reviewRef", reviewRef?.let { it.selector() })
    }
}

@Suppress("DuplicatedCode", "unused")
fun JsonElement.parse_GoToEverythingSourceFileDetails(context: CallContext): GoToEverythingSourceFileDetails {
    // All four keys are required. A missing one throws at the `!!` before the object is built.
    val jobject = asObject()
    return GoToEverythingSourceFileDetails(
        projectKey = jobject["projectKey"].let { it!!.parse_ProjectKey(context) },
        repository = jobject["repository"].let { it!!.asValue().stringValue() },
        file = jobject["file"].let { it!!.parse_GitFile(context) },
        inExplicitContext = jobject["inExplicitContext"].let { it!!.asValue().boolValue() },
    )
}
