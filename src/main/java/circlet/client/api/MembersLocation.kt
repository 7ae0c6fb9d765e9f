/*
 * A route whose member method appends a username to its own path, giving a profile location tagged
 * "profile".
 */
package circlet.client.api

import runtime.routing.Location

class MembersLocation(
    location: String,
    testId: String? = "m"
) : Location(
    location,
    testId = testId
) {

    fun member(username: String) : OrgMemberLocation = OrgMemberLocation(
        append(username),
        testId = "profile"
    )

}
