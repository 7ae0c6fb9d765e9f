/*
 * Route for creating an issue, with optional summary, description, assignee and status values that
 * can be attached as parameters.
 */
package circlet.client.api

import runtime.routing.Location

class NewIssueLocation constructor(location: String, testId: String?) : Location(location, testId = testId) {
    /**
     * Puts all four values into a map under fixed keys, nulls included, and passes it to the
     * inherited map overload.
     */
    fun withParameters(summary: String? = null,
                       description: String? = null,
                       assignee: String? = null,
                       status: String? = null): runtime.routing.Location = this.withParameters(mapOf<String, String?>("summary" to summary, "description" to description, "assignee" to assignee, "status" to status))
}
