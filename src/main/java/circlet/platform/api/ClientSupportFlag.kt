/*
 * Defines named capability flags that a client can declare support for, each pairing a string name
 * with an integer order. The set encoder in ClientSupportFlags keeps only the order, as a bit
 * index.
 */
package circlet.platform.api

data class ClientSupportFlag(val name: String, val order: Int) {
    companion object {
        /**
         * Orders here run from 1 to 15 without gaps or repeats. Each order is the bit index in the
         * encoded set, so renumbering an existing flag changes what already encoded bytes mean.
         */
        val BlogPreview = ClientSupportFlag("BLOG_PREVIEW", 1)
        val NewReactions = ClientSupportFlag("NEW_REACTIONS", 2)
        val NonSingleArticleExtArena = ClientSupportFlag("ARTICLE_ARENA_EXT", 3)

        val ModificationQueueUpgrade = ClientSupportFlag("MODIFICATION_QUEUE_UPGRADE", 4)

        val ADateStrings = ClientSupportFlag("A_DATE_STRINGS", 5)
        val MCForIssues = ClientSupportFlag("MC_FOR_ISSUES", 6)
        val DraftsInContactList = ClientSupportFlag("DRAFTS_CONTACT_LIST", 7)
        val AbsorbChildContacts = ClientSupportFlag("ABSORB_CHILD_CONTACTS", 8)
        val NewTodo = ClientSupportFlag("NEW_TODO", 9)
        val NewMeetingOrganizers = ClientSupportFlag("NEW_MEETING_ORG", 10)
        val GoToNewContactArena = ClientSupportFlag("GOTO_NEW_CONTACT_ARENA", 11)
        val CodeReviewArenaV2 = ClientSupportFlag("CODE_REVIEW_ARENA_V2", 12)
        val GitBranchUnfurl = ClientSupportFlag("GIT_BRANCH_UNFURL", 13)
        val DocsFeedRenaming = ClientSupportFlag("DOCS_FEED_RENAMING", 14)
        val ClientServerDraftSync = ClientSupportFlag("CLIENT_SERVER_DRAFT_SYNC", 15)
    }
}
