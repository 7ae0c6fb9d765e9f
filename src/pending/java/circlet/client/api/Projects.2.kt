package circlet.client.api

import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import circlet.platform.api.Ref
import circlet.platform.api.arenaIdForExtRecord
import kotlin.text.Regex
import kotlin.text.RegexOption

const val LEGACY_PROJECT_METHOD = "Legacy project method."

/**
 * A project key is an uppercase letter plus at least one more letter or digit; a "_" or "-" must
 * be followed by one, so "MY-PROJ" matches but "MY--P" and "AB-" do not.
 */
val PROJECT_KEY_RE : Regex by lazy { "[A-Z](?:(?:[_-][A-Z0-9])|[A-Z0-9])+".toRegex() }
/**
 * Accepts the prefix form "cr-KEY-12" (groups 1–4) and the infix form "KEY-CR-12" (groups 5–8).
 * IGNORE_CASE also lets lowercase keys through, so callers upper-case them.
 */
val REVIEW_MENTION_RE : Regex by lazy { "((mr|cr)-(${PROJECT_KEY_RE.pattern})-(\\d+))|((${PROJECT_KEY_RE.pattern})-(MR|CR)-(\\d+))".toRegex(RegexOption.IGNORE_CASE) }

val ISSUE_MENTION_RE : Regex by lazy { "(i-(${PROJECT_KEY_RE.pattern})-(\\d+))|((${PROJECT_KEY_RE.pattern})-T-(\\d+))".toRegex(RegexOption.IGNORE_CASE) }

fun <T> parseReviewKey(reviewKey: String, codeReview: (ProjectKey, Int, Boolean) -> T, mergeRequest: (ProjectKey, Int, Boolean) -> T): T? {
    val matchResult = REVIEW_MENTION_RE.matchEntire(reviewKey)
    if (matchResult != null) {
        // Groups from the alternative that did not match come back as empty strings, hence the
        // isNotEmpty checks below.
        val (_, typeOld, projKeyOld, numberOld, _, projKeyNew, typeNew, numberNew) = matchResult.destructured

        if (typeOld.equals("mr", true) && projKeyOld.isNotEmpty() && numberOld.isNotEmpty()) {
            // The Boolean is true for the prefix form and false for the infix form. A number too
            // large for Int makes toInt throw.
            return mergeRequest(ProjectKey(projKeyOld.toUpperCase()), numberOld.toInt(), true)
        }

        if (typeOld.equals("cr", true) && projKeyOld.isNotEmpty() && numberOld.isNotEmpty()) {
            return codeReview(ProjectKey(projKeyOld.toUpperCase()), numberOld.toInt(), true)
        }

        if (typeNew.equals("MR", true) && projKeyNew.isNotEmpty() && numberNew.isNotEmpty()) {
            return mergeRequest(ProjectKey(projKeyNew.toUpperCase()), numberNew.toInt(), false)
        }

        if (typeNew.equals("CR", true) && projKeyNew.isNotEmpty() && numberNew.isNotEmpty()) {
            return codeReview(ProjectKey(projKeyNew.toUpperCase()), numberNew.toInt(), false)
        }
    }

    // matchEntire needs the whole string to be a mention, so surrounding text yields null.
    return null
}

/**
 * Accepts "i-KEY-5" (prefix form, flag true) and "KEY-T-5" (infix form, flag false).
 */
fun <T> parseIssueId(issueId: String, body: (ProjectKey, Int, Boolean) -> T): T? {
    val matchResult = ISSUE_MENTION_RE.matchEntire(issueId)
    if (matchResult != null) {
        val (_, projKeyOld, issueNumberOld, _, projKeyNew, issueNumberNew) = matchResult.destructured

        if (projKeyOld.isNotEmpty() && issueNumberOld.isNotEmpty()) {
            return body(ProjectKey(projKeyOld.toUpperCase()), issueNumberOld.toInt(), true)
        }

        if (projKeyNew.isNotEmpty() && issueNumberNew.isNotEmpty()) {
            return body(ProjectKey(projKeyNew.toUpperCase()), issueNumberNew.toInt(), false)
        }
    }

    return null
}


val ProfileProjectSidebarSettings.projectId get() = id

val PR_Project.identifier: ProjectIdentifier.Id get() = ProjectIdentifier.Id(id)

val Ref<PR_Project>.identifier: ProjectIdentifier.Id get() = ProjectIdentifier.Id(id)
val ProjectKey.identifier: ProjectIdentifier.Key get() = ProjectIdentifier.Key(key)

val PR_PrivateProject.identifier: ProjectIdentifier.Key get() = key.identifier

/**
 * No separator is inserted: prefix "hca-main" and id "x" give "hca-mainx".
 */
fun Arena.partitionedArenaId(partitionId: String) = prefix + partitionId

fun Arena.projectArenaId(projectId: String) = partitionedArenaId(projectId)

fun ExtArena.projectExtensionArenaId(projectId: String): String =
        arenaIdForExtRecord(parentArenaId = parent.projectArenaId(projectId))
