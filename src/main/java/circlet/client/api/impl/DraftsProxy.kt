/*
 * Implements the Drafts interface on the client by turning each method into a remote call through
 * the injected ApiService. Each method packs its arguments into a JSON object, mostly under keys
 * named after the parameters, then sends it with the service name "Drafts" and the method name.
 * Methods that return nothing use makeCall, while methods that return data use makeCallNotNull
 * with a parse_ function that decodes the response. The only shared state is __service, whose
 * registry is handed to every jsonify_ helper that encodes a non-primitive argument. The version
 * is registered once, when the instance is constructed, before any call can be made.
 */
package circlet.client.api.impl

import circlet.client.api.DR_Draft
import circlet.client.api.DR_DraftHeader
import circlet.client.api.DocumentFolderRecord
import circlet.client.api.DraftDocumentType
import circlet.client.api.Drafts
import circlet.client.api.PublicationDetails
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode
import runtime.x.ColumnSortOrder

/**
 * Keeps no state besides the service, so one instance can serve any number of calls; it is
 * internal, so callers reach it only through the Drafts interface.
 */
internal class DraftsProxy(val __service: ApiService) : Drafts {

    init {
        // Runs once per instance and passes the string to the service unchanged under the same
        // "Drafts" name that every call below uses.
        __service.registerVersion("Drafts", "dc276ab67c86c61cd0246b056ce6bb4057acc06a")
    }

    override suspend fun addEditor(id: String, editorId: String) {
        val payload = jsonObjectNode {
            put("id", id)
            put("editorId", editorId)
        }
        // No parser is supplied because the method returns Unit, so any response body is ignored
        // here.
        __service.makeCall("Drafts", "addEditor", payload, true)
    }

    override suspend fun addEditorsTeam(id: String, teamId: String) {
        val payload = jsonObjectNode {
            put("id", id)
            put("teamId", teamId)
        }
        __service.makeCall("Drafts", "addEditorsTeam", payload, true)
    }

    /**
     * Unlike updateDraft, id may be null here and there is no folder argument.
     */
    override suspend fun alterDraft(id: String?,
                                    title: String?,
                                    text: String?,
                                    textVersion: KOption<Long>,
                                    type: DraftDocumentType?,
                                    publicationDetails2: KOption<PublicationDetails>): DR_Draft {
        val payload = jsonObjectNode {
            put("id", id)
            put("title", title)
            put("text", text)
            // The KOption is encoded inside a value block by its own helper, so its present or
            // absent state is written by jsonify_KOption_Long rather than by a plain put.
            putValue("textVersion") {
                value {
                    jsonify_KOption_Long(textVersion, this, __service.registry)
                }
            }
            // When type is null the let block writes nothing, so the key gets whatever putValue
            // produces for an empty block, and no value wrapper is opened.
            putValue("type") {
                type?.let { jsonify_DraftDocumentType(it, this, __service.registry) }
            }
            // The argument is named publicationDetails2, but the wire key is "publicationDetails";
            // the key string, not the parameter name, is what the server receives.
            putValue("publicationDetails") {
                value {
                    jsonify_KOption_PublicationDetails(publicationDetails2, this, __service.registry)
                }
            }
        }
        // makeCallNotNull hands the raw JSON and its context to parse_DR_Draft and returns the
        // decoded draft directly as a non-null result.
        return __service.makeCallNotNull("Drafts", "alterDraft", payload, true) { json, context -> parse_DR_Draft(json, context) }
    }

    override suspend fun copyDraft(id: String, title: String, folder: String?): DR_Draft {
        val payload = jsonObjectNode {
            put("id", id)
            put("title", title)
            put("folder", folder)
        }
        return __service.makeCallNotNull("Drafts", "copyDraft", payload, true) { json, context -> parse_DR_Draft(json, context) }
    }

    /**
     * Builds the same payload shape as alterDraft, except there is no id, type cannot be null and
     * folder is added.
     */
    override suspend fun createDraft(title: String?,
                                     text: String?,
                                     textVersion: KOption<Long>,
                                     type: DraftDocumentType,
                                     folder: String?,
                                     publicationDetails2: KOption<PublicationDetails>): DR_Draft {
        val payload = jsonObjectNode {
            put("title", title)
            put("text", text)
            putValue("textVersion") {
                value {
                    jsonify_KOption_Long(textVersion, this, __service.registry)
                }
            }
            putValue("type") {
                // type is non-nullable in this method, so it is encoded without the null check
                // used in alterDraft and updateDraft.
                jsonify_DraftDocumentType(type, this, __service.registry)
            }
            // A null folder is passed straight to put, just like the other nullable strings.
            put("folder", folder)
            putValue("publicationDetails") {
                value {
                    jsonify_KOption_PublicationDetails(publicationDetails2, this, __service.registry)
                }
            }
        }
        return __service.makeCallNotNull("Drafts", "createDraft", payload, true) { json, context -> parse_DR_Draft(json, context) }
    }

    /**
     * parentId may be null, and it is sent as given.
     */
    override suspend fun createFolder(name: String, parentId: String?): Ref<DocumentFolderRecord> {
        val payload = jsonObjectNode {
            put("name", name)
            put("parentId", parentId)
        }
        // Only a reference to the new folder record is returned, decoded by
        // parse_Ref_DocumentFolderRecord.
        return __service.makeCallNotNull("Drafts", "createFolder", payload, true) { json, context -> parse_Ref_DocumentFolderRecord(json, context) }
    }

    override suspend fun deleteDraft(id: String) {
        val payload = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("Drafts", "deleteDraft", payload, true)
    }

    override suspend fun draft(id: String): DR_Draft {
        val payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("Drafts", "draft", payload, true) { json, context -> parse_DR_Draft(json, context) }
    }

    /**
     * batchInfo is the only required argument; every filter, sort setting and query may be null
     * and is still sent under its key.
     */
    override suspend fun draftHeaders(batchInfo: BatchInfo, dateFrom: KDateTime?, dateTo: KDateTime?, my: Boolean?, profileId: String?, isAuthor: Boolean?, shared: Boolean?, published: Boolean?, containerType: String?, deleted: Boolean?, sortBy: String?, order: ColumnSortOrder?, query: String?): Batch<DR_DraftHeader> {
        val payload = jsonObjectNode {
            putValue("batchInfo") {
                // The paging data is encoded by jsonify_BatchInfo inside a value block, the same
                // way the KOption arguments are written.
                value { jsonify_BatchInfo(batchInfo, this, __service.registry) }
            }
            putValue("dateFrom") {
                // The value block is always opened, but a null dateFrom writes nothing inside it,
                // so the key is kept with whatever an empty value yields.
                value { dateFrom?.let { jsonify_KDateTime(it, this, __service.registry) } }
            }
            putValue("dateTo") {
                value { dateTo?.let { jsonify_KDateTime(it, this, __service.registry) } }
            }
            // The nullable Boolean filters go through put as they are, so a null stays distinct
            // from true or false.
            put("my", my)
            put("profileId", profileId)
            put("isAuthor", isAuthor)
            put("shared", shared)
            put("published", published)
            put("containerType", containerType)
            put("deleted", deleted)
            put("sortBy", sortBy)
            putValue("order") {
                // order follows the pattern used for type: it is encoded only when non-null and is
                // not wrapped in a value block.
                order?.let { jsonify_ColumnSortOrder(it, this, __service.registry) }
            }
            put("query", query)
        }
        // The response is decoded as one Batch of draft headers by parse_Batch_DR_DraftHeader.
        return __service.makeCallNotNull("Drafts", "draftHeaders", payload, true) { json, context -> parse_Batch_DR_DraftHeader(json, context) }
    }

    override suspend fun editors(id: String): List<Ref<TD_MemberProfile>> {
        val payload = jsonObjectNode {
            put("id", id)
        }
        // Returns references to member profiles rather than full profiles, decoded as a list.
        return __service.makeCallNotNull("Drafts", "editors", payload, true) { json, context -> parse_List_Ref_TD_MemberProfile(json, context) }
    }

    override suspend fun editorsTeams(id: String): List<Ref<TD_Team>> {
        val payload = jsonObjectNode {
            put("id", id)
        }
        // Mirrors editors but decodes a list of team references.
        return __service.makeCallNotNull("Drafts", "editorsTeams", payload, true) { json, context -> parse_List_Ref_TD_Team(json, context) }
    }

    override suspend fun folderByAlias(alias: String): Ref<DocumentFolderRecord> {
        val payload = jsonObjectNode {
            put("alias", alias)
        }
        return __service.makeCallNotNull("Drafts", "folderByAlias", payload, true) { json, context -> parse_Ref_DocumentFolderRecord(json, context) }
    }

    /**
     * Both ids are required, so neither key is ever sent empty because of a null.
     */
    override suspend fun moveFolder(folderId: String, parentFolderId: String): Ref<DocumentFolderRecord> {
        val payload = jsonObjectNode {
            put("folderId", folderId)
            put("parentFolderId", parentFolderId)
        }
        return __service.makeCallNotNull("Drafts", "moveFolder", payload, true) { json, context -> parse_Ref_DocumentFolderRecord(json, context) }
    }

    override suspend fun removeEditor(id: String, editorId: String) {
        val payload = jsonObjectNode {
            put("id", id)
            put("editorId", editorId)
        }
        __service.makeCall("Drafts", "removeEditor", payload, true)
    }

    override suspend fun removeEditorsTeam(id: String, teamId: String) {
        val payload = jsonObjectNode {
            put("id", id)
            put("teamId", teamId)
        }
        __service.makeCall("Drafts", "removeEditorsTeam", payload, true)
    }

    override suspend fun removeFolder(folderId: String) {
        val payload = jsonObjectNode {
            put("folderId", folderId)
        }
        // Like the other folder changes that return nothing, this goes through makeCall and gives
        // no result back.
        __service.makeCall("Drafts", "removeFolder", payload, true)
    }

    override suspend fun renameFolder(folderId: String, name: String) {
        val payload = jsonObjectNode {
            put("folderId", folderId)
            put("name", name)
        }
        __service.makeCall("Drafts", "renameFolder", payload, true)
    }

    /**
     * Restoring returns the full draft, decoded the same way as draft and copyDraft.
     */
    override suspend fun restoreDraft(id: String): DR_Draft {
        val payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("Drafts", "restoreDraft", payload, true) { json, context -> parse_DR_Draft(json, context) }
    }

    /**
     * Differs from alterDraft only in that id is non-null and folder is included in the payload.
     */
    override suspend fun updateDraft(id: String,
                                     title: String?,
                                     text: String?,
                                     textVersion: KOption<Long>,
                                     type: DraftDocumentType?,
                                     folder: String?,
                                     publicationDetails2: KOption<PublicationDetails>): DR_Draft {
        val payload = jsonObjectNode {
            put("id", id)
            put("title", title)
            put("text", text)
            putValue("textVersion") {
                value {
                    jsonify_KOption_Long(textVersion, this, __service.registry)
                }
            }
            putValue("type") {
                type?.let { jsonify_DraftDocumentType(it, this, __service.registry) }
            }
            // folder is written between type and publicationDetails, so the keys appear in the
            // same order as in createDraft.
            put("folder", folder)
            putValue("publicationDetails") {
                value {
                    jsonify_KOption_PublicationDetails(publicationDetails2, this, __service.registry)
                }
            }
        }
        return __service.makeCallNotNull("Drafts", "updateDraft", payload, true) { json, context -> parse_DR_Draft(json, context) }
    }

    override suspend fun userLeft(id: String) {
        val payload = jsonObjectNode {
            put("id", id)
        }
        // The payload carries only the draft id, and the call returns nothing to the caller.
        __service.makeCall("Drafts", "userLeft", payload, true)
    }
}
