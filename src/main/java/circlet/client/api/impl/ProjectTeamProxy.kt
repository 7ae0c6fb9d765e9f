/*
 * Implements the ProjectTeam client API as a thin remote proxy. Each method packs its arguments
 * into a JSON object node and sends it through the wrapped ApiService, under the service name
 * "ProjectTeam" and a per-method call name. Where a result is returned, the reply is turned into a
 * typed value by a matching parse function. Structured arguments such as project and profile
 * identifiers and batch settings are written by jsonify helpers that read the service's registry,
 * while plain strings are put directly. Optional arguments are left out of the request when null
 * or absent rather than sent as null. Construction registers the service version before any call
 * can be made.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import circlet.client.api.ProjectTeam
import circlet.client.api.ProjectTeamMemberRecord
import circlet.client.api.TD_Team
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Wraps the receiver in a new proxy on every call, so each call also repeats the version
 * registration done in the proxy's init block.
 */
fun ApiService.projectTeam() : ProjectTeam = ProjectTeamProxy(this)

internal class ProjectTeamProxy(val __service: ApiService) : ProjectTeam {

     init {
         // Registers the API version hash this proxy was generated for
         __service.registerVersion("ProjectTeam", "c09e2f173888e26e4e8637fa2af26471c4ebe9c9");
     }

    // Builds a node with project and profile, plus role only when given; for example addMember(p,
    // u, null) sends just the project and profile keys. The reply is parsed into a Ref to the
    // member record.
    public override suspend fun addMember(project: ProjectIdentifier, profile: ProfileIdentifier, role: String?): Ref<ProjectTeamMemberRecord> {
        val _callName = "addMember"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
            putValue("profile") {
                value {
                    jsonify_ProfileIdentifier(profile, this, __service.registry)
                }
            }
            if (role != null) {
                put("role", role)
            }
        }
        return __service.makeCallNotNull("ProjectTeam", _callName, _requestNode, true) { json, context ->
            parse_Ref_ProjectTeamMemberRecord(json, context)
        }
    }

    // Both arrays are always sent, each string pushed in list order; an empty list still produces
    // an empty array rather than a missing key. No reply is parsed, so makeCall is used instead of
    // makeCallNotNull.
    public override suspend fun addMembers(project: ProjectIdentifier, profiles: List<String>, teams: List<String>) {
        val _callName = "addMembers"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
            putArray("profiles") {
                for (item in profiles) {
                    push(item)
                }
            }
            putArray("teams") {
                for (item in teams) {
                    push(item)
                }
            }
        }
        __service.makeCall("ProjectTeam", _callName, _requestNode, true)
    }

    public override suspend fun attachTeam(project: ProjectIdentifier, team: String) {
        val _callName = "attachTeam"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
            put("team", team)
        }
        __service.makeCall("ProjectTeam", _callName, _requestNode, true)
    }

    // Sends only the project, so unlike attachTeam the request names no team.
    public override suspend fun detachTeam(project: ProjectIdentifier) {
        val _callName = "detachTeam"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
        }
        __service.makeCall("ProjectTeam", _callName, _requestNode, true)
    }

    // Sends the team name and, only when non-null, the parent team id; the reply is parsed into a
    // Ref to a TD_Team.
    public override suspend fun extractTeam(project: ProjectIdentifier, name: String, parentTeamId: String?): Ref<TD_Team> {
        val _callName = "extractTeam"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
            put("name", name)
            if (parentTeamId != null) {
                put("parentTeamId", parentTeamId)
            }
        }
        return __service.makeCallNotNull("ProjectTeam", _callName, _requestNode, true) { json, context ->
            parse_Ref_TD_Team(json, context)
        }
    }

    // Paging settings go through jsonify_BatchInfo, and each of query, role and topic is added
    // only when non-null, so with all three null the request holds just project and batchInfo. The
    // reply is parsed as a Batch of member refs.
    public override suspend fun findMembers(project: ProjectIdentifier, batchInfo: BatchInfo, query: String?, role: String?, topic: String?): Batch<Ref<ProjectTeamMemberRecord>> {
        val _callName = "findMembers"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
            putValue("batchInfo") {
                value {
                    jsonify_BatchInfo(batchInfo, this, __service.registry)
                }
            }
            if (query != null) {
                put("query", query)
            }
            if (role != null) {
                put("role", role)
            }
            if (topic != null) {
                put("topic", topic)
            }
        }
        return __service.makeCallNotNull("ProjectTeam", _callName, _requestNode, true) { json, context ->
            parse_Batch_Ref_ProjectTeamMemberRecord(json, context)
        }
    }

    // Identifies the member by a plain string rather than a ProfileIdentifier, as updateMember
    // does.
    public override suspend fun removeMember(project: ProjectIdentifier, member: String) {
        val _callName = "removeMember"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
            put("member", member)
        }
        __service.makeCall("ProjectTeam", _callName, _requestNode, true)
    }

    public override suspend fun updateMember(project: ProjectIdentifier, member: String, role: KOption<String>) {
        val _callName = "updateMember"
        val _requestNode = jsonObjectNode {
            putValue("project") {
                value {
                    jsonify_ProjectIdentifier(project, this, __service.registry)
                }
            }
            put("member", member)
            // Only a present option is sent; an absent one leaves the role untouched
            if (role.hasValue) {
                // role.value is read only after the hasValue check, so an empty option is never
                // dereferenced.
                put("role", role.value)
            }
        }
        __service.makeCall("ProjectTeam", _callName, _requestNode, true)
    }
}
