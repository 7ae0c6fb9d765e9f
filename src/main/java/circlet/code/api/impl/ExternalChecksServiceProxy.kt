/*
 * Implements ExternalChecksService on the client by turning each method's arguments into a JSON
 * object and sending it through ApiService.makeCall under the service name and the method name.
 * Methods returning Unit ignore the reply, while the list methods map a JSON array reply into
 * ExternalCheckDTO items. The channel method first opens an event stream on a new flux id, then
 * fetches the initial list tagged with that id, and returns both together. The proxy's only state
 * is the ApiService, whose registry serializes the ProjectIdentifier and ExecutionStatus values.
 */
package circlet.code.api.impl

import circlet.code.api.ExternalChecksService
import circlet.platform.client.ApiService
import circlet.client.api.ProjectIdentifier
import circlet.code.api.ExecutionStatus
import circlet.code.api.ExternalCheckChangedEvent
import circlet.code.api.ExternalCheckDTO
import circlet.platform.api.CallContextImpl
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.PacketMeta
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.json.JsonObject
import runtime.json.asArray
import runtime.json.elements
import runtime.json.jsonObjectNode

/**
 * Builds a new proxy on each call, so each call also runs the proxy's version registration.
 */
fun ApiService.externalChecksService(): ExternalChecksService {
    return ExternalChecksServiceProxy(this)
}

internal class ExternalChecksServiceProxy(val `__service`: ApiService) : ExternalChecksService {
    init {
        // Runs once per proxy instance, before any remote call can be made through it.
        `__service`.registerVersion("ExternalChecksService", "fca642c3b39f4b330cfb16c139a74cd5f8b767cd")
    }
    
    /**
     * Sends one external check for a revision; the reply is not read.
     */
    override suspend fun addExternalCheck(
        project: ProjectIdentifier,
        repository: String,
        branch: String?,
        revision: String,
        changes: List<String>?,
        executionStatus: ExecutionStatus,
        url: String,
        externalServiceName: String,
        taskName: String,
        taskId: String,
        timestamp: Long?,
        description: String?
    ) {
        // Required fields are always written; branch, changes, timestamp and description are
        // written only when non-null.
        val _payload: JsonObject = jsonObjectNode {
            putValue("project") {
                value {
                    project?.apply {
                        project.jsonify_ProjectIdentifier(this@value, `__service`.registry)
                    }
                }
            }
            put("repository", repository)
            // A null branch leaves the key out entirely rather than sending a JSON null.
            branch?.apply {
                put("branch", branch)
            }
            put("revision", revision)
            // An empty list still produces an empty "changes" array; only null omits the key.
            changes?.apply {
                putArray("changes") {
                    changes.forEach { push(it) }
                }
            }
            // The status is serialized through the registry into the value slot opened for the
            // "executionStatus" key.
            putValue("executionStatus") {
                executionStatus?.apply {
                    executionStatus.jsonify_ExecutionStatus(this@putValue, `__service`.registry)
                }
            }
            put("url", url)
            put("externalServiceName", externalServiceName)
            put("taskName", taskName)
            put("taskId", taskId)
            // The timestamp is sent as a plain number, so a value like 1700000000000 goes out
            // unchanged.
            timestamp?.apply {
                put("timestamp", timestamp)
            }
            description?.apply {
                put("description", description)
            }
        }
        // makeCall is used without a parser, so any response body is discarded and the method
        // returns Unit.
        `__service`.makeCall("ExternalChecksService", "addExternalCheck", _payload, true)
    }

    /**
     * Builds exactly the same payload as addExternalCheck; only the remote method name "addStatus"
     * differs.
     */
    override suspend fun addStatus(
        project: ProjectIdentifier,
        repository: String,
        branch: String?,
        revision: String,
        changes: List<String>?,
        executionStatus: ExecutionStatus,
        url: String,
        externalServiceName: String,
        taskName: String,
        taskId: String,
        timestamp: Long?,
        description: String?
    ) {
        val _payload: JsonObject = jsonObjectNode {
            putValue("project") {
                value {
                    project?.apply {
                        project.jsonify_ProjectIdentifier(this@value, `__service`.registry)
                    }
                }
            }
            put("repository", repository)
            branch?.apply {
                put("branch", branch)
            }
            put("revision", revision)
            changes?.apply {
                putArray("changes") {
                    changes.forEach { push(it) }
                }
            }
            putValue("executionStatus") {
                executionStatus?.apply {
                    executionStatus.jsonify_ExecutionStatus(this@putValue, `__service`.registry)
                }
            }
            put("url", url)
            put("externalServiceName", externalServiceName)
            put("taskName", taskName)
            put("taskId", taskId)
            timestamp?.apply {
                put("timestamp", timestamp)
            }
            description?.apply {
                put("description", description)
            }
        }
        `__service`.makeCall("ExternalChecksService", "addStatus", _payload, true)
    }

    /**
     * The payload carries only the serialized project.
     */
    override suspend fun checkService(project: ProjectIdentifier) {
        val _payload: JsonObject = jsonObjectNode {
            putValue("project") {
                value {
                    project.jsonify_ProjectIdentifier(this, `__service`.registry)
                }
            }
        }
        `__service`.makeCall("ExternalChecksService", "checkService", _payload, true)
    }

    /**
     * Same payload as checkService, sent to the remote method "checkServiceOld".
     */
    override suspend fun checkServiceOld(project: ProjectIdentifier) {
        val _payload: JsonObject = jsonObjectNode {
            putValue("project") {
                value {
                    project.jsonify_ProjectIdentifier(this, `__service`.registry)
                }
            }
        }
        `__service`.makeCall("ExternalChecksService", "checkServiceOld", _payload, true)
    }

    /**
     * Reads the reply as a JSON array and parses each element into an ExternalCheckDTO; an empty
     * array gives an empty list.
     */
    override suspend fun getCommitStatusesForCommit(
        project: ProjectIdentifier,
        repository: String,
        revision: String
    ): List<ExternalCheckDTO> {
        val _payload: JsonObject = jsonObjectNode {
            putValue("project") {
                value {
                    project.jsonify_ProjectIdentifier(this, `__service`.registry)
                }
            }
            put("repository", repository)
            put("revision", revision)
        }
        // makeCallNotNull expects a reply, and the lambda converts it element by element using the
        // call context it is given.
        return `__service`.makeCallNotNull<List<ExternalCheckDTO>>("ExternalChecksService", "getCommitStatusesForCommit", _payload, true) { json, context ->
            json.asArray().elements().map { it.parse_ExternalCheckDTO(context) }
        }
    }

    /**
     * Same payload and reply parsing as getCommitStatusesForCommit, but it calls the remote method
     * "getExternalChecksForCommit".
     */
    override suspend fun getExternalChecksForCommit(
        project: ProjectIdentifier,
        repository: String,
        revision: String
    ): List<ExternalCheckDTO> {
        val _payload: JsonObject = jsonObjectNode {
            putValue("project") {
                value {
                    project.jsonify_ProjectIdentifier(this, `__service`.registry)
                }
            }
            put("repository", repository)
            put("revision", revision)
        }
        return `__service`.makeCallNotNull<List<ExternalCheckDTO>>("ExternalChecksService", "getExternalChecksForCommit", _payload, true) { json, context ->
            json.asArray().elements().map { it.parse_ExternalCheckDTO(context) }
        }
    }

    /**
     * Returns a stream of change events together with the list that exists when the stream is
     * opened; the stream lives as long as the given lifetime.
     */
    override suspend fun getExternalChecksForCommitChannel(
        lifetime: LifetimeSource,
        project: ProjectIdentifier,
        repository: String,
        revision: String
    ): InitializedChannel<ExternalCheckChangedEvent, List<ExternalCheckDTO>> {
        val _payload: JsonObject = jsonObjectNode {
            putValue("project") {
                value {
                    project.jsonify_ProjectIdentifier(this, `__service`.registry)
                }
            }
            put("repository", repository)
            put("revision", revision)
        }
        // The id joins the service and method name with __service.nextId(); the same id is passed
        // to the channel and to the initial call's PacketMeta, which ties the two together.
        val id: FluxId<ExternalCheckChangedEvent> = FluxId("ExternalChecksService::getExternalChecksForCommitChannel/" + `__service`.nextId())
        // Subscribe to change events first, then request the initial list on the same flux
        val channel: ReceiveChannel<ExternalCheckChangedEvent> = id.channel(`__service`, lifetime) { packet ->
            val context: CallContextImpl = CallContext(`__service`)
            // Each packet gets its own CallContext, which is parsed against and returned with the
            // event in the ParseResult.
            ParseResult(packet.payload.parse_ExternalCheckChangedEvent(context), context)
        }
        // Unlike the plain list calls, this uses the "flux/" service prefix, passes false instead
        // of true, and adds PacketMeta carrying the flux id.
        val initial: List<ExternalCheckDTO> = `__service`.makeCallNotNull<List<ExternalCheckDTO>>("flux/ExternalChecksService", "getExternalChecksForCommitChannel", _payload, false, PacketMeta(fluxId = id.fluxId)) { json, context ->
            json.asArray().elements().map { it.parse_ExternalCheckDTO(context) }
        }
        // Pairs the already open event channel with the initial list, so callers receive both from
        // one call.
        return InitializedChannel<ExternalCheckChangedEvent, List<ExternalCheckDTO>>(channel, initial)
    }
}
