/*
 * Message templates for code review and merge request feed events, with braced placeholders such
 * as {COMMITS} and {USER} that stand for the values each event supplies.
 */
package circlet.code.api

const val CODE_REVIEW_CREATED_TEMPLATE = "created a code review for {COMMITS}"

const val MERGE_REQUEST_CREATED_TEMPLATE = "created a merge request for {COMMITS}"

const val CODE_REVIEW_COMMITS_ADDED_TEMPLATE = "added {COMMITS} to the code review"

const val MERGE_REQUEST_COMMITS_ADDED_TEMPLATE = "added {COMMITS} to the merge request"

/**
 * Reviewer templates are shared by code reviews and merge requests, unlike the paired templates
 * above.
 */
const val REVIEWER_ADDED_TEMPLATE = "added {USER} as a reviewer"

const val REVIEWER_REMOVED_TEMPLATE = "removed {USER} as a reviewer"

const val CODE_REVIEW_CLOSED_TEMPLATE = "{CLOSED} the code review"

const val MERGE_REQUEST_CLOSED_TEMPLATE = "{CLOSED} the merge request"

/**
 * Takes two placeholders, the source branch first and then the target branch.
 */
const val MERGE_REQUEST_MERGED_TEMPLATE = "merged the {SOURCE_BRANCH} branch into {TARGET_BRANCH}"

const val MERGE_REQUEST_BRANCH_DELETED_TEMPLATE = "deleted the {BRANCH} branch"
const val MERGE_REQUEST_BRANCH_RESTORED_TEMPLATE = "restored the {BRANCH} branch"
