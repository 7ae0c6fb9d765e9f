/*
 * Turns calls on the Star interface into remote calls through the given ApiService, always under
 * the service name "Star" with the method's own name as the call name. Each method first builds a
 * JSON argument object, then passes it to the service. The two star-changing methods send an id
 * and a kind and return nothing; the query methods send an empty object and decode the reply with
 * a parse helper. The single shared state is the service, whose version is registered once when
 * the proxy is built.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.client.api.Star
import circlet.client.api.TD_Location
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.common.star.StarredItemKind
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

internal class StarProxy(val __service: ApiService) : Star {

    init {
        // Runs in the constructor, so the "Star" version is registered on the service before any
        // method of this proxy can send a call.
        __service.registerVersion("Star", "7b540362d6d8bbe7ad0fc207a52f312e7df635f4")
    }

    override suspend fun addStar(tid: String, kind: StarredItemKind): Unit {
        val __argsJson = jsonObjectNode {
            put("tid", tid)
            // The kind is encoded by jsonify_StarredItemKind with the service's registry, so its
            // JSON form is set by that helper.
            putValue("kind") { if (kind != null) jsonify_StarredItemKind(kind, this, __service.registry) }
        }

        __service.makeCall("Star", "addStar", __argsJson, true)
    }

    /**
     * Builds the same arguments as addStar; only the call name "addUnstar" differs.
     */
    override suspend fun addUnstar(tid: String, kind: StarredItemKind): Unit {
        val __argsJson = jsonObjectNode {
            put("tid", tid)
            putValue("kind") { if (kind != null) jsonify_StarredItemKind(kind, this, __service.registry) }
        }

        __service.makeCall("Star", "addUnstar", __argsJson, true)
    }

    override suspend fun membersOfStarredTeams(): List<Ref<TD_MemberProfile>> {
        // An empty object is still built because makeCallNotNull takes an argument node even when
        // there are no arguments.
        val __argsJson = jsonObjectNode { }

        // The lambda decodes the reply into refs, and its result is returned as is.
        return __service.makeCallNotNull("Star", "membersOfStarredTeams", __argsJson, true) { json, ctx -> parse_List_Ref_TD_MemberProfile(json, ctx) }
    }

    override suspend fun starredHostingSites(): List<String> {
        val __argsJson = jsonObjectNode { }

        // The reply is decoded as plain strings rather than refs, as in starredJobs and
        // starredRepositories.
        return __service.makeCallNotNull("Star", "starredHostingSites", __argsJson, true) { json, ctx -> parse_List_String(json, ctx) }
    }

    override suspend fun starredJobs(): List<String> {
        val __argsJson = jsonObjectNode { }

        return __service.makeCallNotNull("Star", "starredJobs", __argsJson, true) { json, ctx -> parse_List_String(json, ctx) }
    }

    override suspend fun starredLocations(): List<Ref<TD_Location>> {
        val __argsJson = jsonObjectNode { }

        return __service.makeCallNotNull("Star", "starredLocations", __argsJson, true) { json, ctx -> parse_List_Ref_TD_Location(json, ctx) }
    }

    override suspend fun starredMembers(): List<Ref<TD_MemberProfile>> {
        val __argsJson = jsonObjectNode { }

        return __service.makeCallNotNull("Star", "starredMembers", __argsJson, true) { json, ctx -> parse_List_Ref_TD_MemberProfile(json, ctx) }
    }

    override suspend fun starredProjects(): List<Ref<PR_Project>> {
        val __argsJson = jsonObjectNode { }

        return __service.makeCallNotNull("Star", "starredProjects", __argsJson, true) { json, ctx -> parse_List_Ref_PR_Project(json, ctx) }
    }

    override suspend fun starredRepositories(): List<String> {
        val __argsJson = jsonObjectNode { }

        return __service.makeCallNotNull("Star", "starredRepositories", __argsJson, true) { json, ctx -> parse_List_String(json, ctx) }
    }

    override suspend fun starredTeams(): List<Ref<TD_Team>> {
        val __argsJson = jsonObjectNode { }

        return __service.makeCallNotNull("Star", "starredTeams", __argsJson, true) { json, ctx -> parse_List_Ref_TD_Team(json, ctx) }
    }
}
