/*
 * Checks JSON round trips for code review types. The first test writes a MergeRequestRecord with
 * the generated jsonify function, parses the text again and compares the fields. The second test
 * registers ApiClassesDeserializer on the registry and reads a ReviewStateChangedEvent back
 * through the registry by class name. The registry is an instance field, and JUnit creates a new
 * instance for each test by default, so the registration in the second test does not reach the
 * first.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import circlet.client.api.TD_MemberProfile
import circlet.code.api.CodeReviewParticipant
import circlet.code.api.CodeReviewParticipantRole
import circlet.code.api.CodeReviewState
import circlet.code.api.MergeRequestBranchPair
import circlet.code.api.MergeRequestRecord
import circlet.code.api.ReviewStateChangedEvent
import circlet.code.api.ReviewerState
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.jsonElement
import runtime.json.jsonObjectNode
import runtime.json.text
import kotlin.test.Test
import kotlin.test.assertEquals

class CodeReviewJsonTest {
    private val registry = ExtendableSerializationRegistry()
    private val context = CallContextImpl(registry, null)

    @Test
    fun `a merge request with its participants reads back from the JSON it is written to`() {
        val author = Ref<TD_MemberProfile>("u-1", "members")
        val reviewer = Ref<TD_MemberProfile>("u-2", "members")
        val record = MergeRequestRecord(
            "mr-1", ProjectKey("PRJ"), "p-1", 7, "Fix the parser", CodeReviewState.Opened, null, 1000L, author, true,
            listOf(
                CodeReviewParticipant(author, CodeReviewParticipantRole.Author, null, false),
                CodeReviewParticipant(reviewer, CodeReviewParticipantRole.Reviewer, ReviewerState.Accepted, true)
            ),
            null, listOf(MergeRequestBranchPair("repo", "feature", "main", "refs/heads/feature"))
        )
        // Going through text, rather than reusing the node, checks that the written output parses
        // as plain JSON.
        val json = jsonElement(jsonObjectNode { record.jsonify_MergeRequestRecord(this, registry) }.text())
        val parsed = json.parse_MergeRequestRecord(context)

        // Participants are copied from the parsed record before comparing, so every other field
        // must match exactly. Participants are then compared separately, on user, role and state
        // only.
        assertEquals(record.copy(participants = parsed.participants), parsed)
        // The key is not passed to the constructor; it is built from the project key, MR and the
        // number, which gives PRJ-MR-7.
        assertEquals("PRJ-MR-7", parsed.key)
        assertEquals(
            listOf(Triple(author, CodeReviewParticipantRole.Author, null), Triple(reviewer, CodeReviewParticipantRole.Reviewer, ReviewerState.Accepted)),
            parsed.participants.map { Triple(it.user, it.role, it.state) }
        )
    }

    @Test
    fun `after registration a code API value is written and read back by its class name`() {
        // Registers the API classes' deserializers on this test's own registry.
        ApiClassesDeserializer(registry).registerDeserializers()
        val event = ReviewStateChangedEvent(CodeReviewState.Closed, null)
        val json = jsonObjectNode {
            // The className is put first and the registry then writes the fields, which is the
            // shape registry.deserialize reads back.
            put("className", "ReviewStateChangedEvent")
            registry.serialize(event, ReviewStateChangedEvent::class, this)
        }
        assertEquals(CodeReviewState.Closed, registry.deserialize<ReviewStateChangedEvent>(json, context).state)
    }
}
