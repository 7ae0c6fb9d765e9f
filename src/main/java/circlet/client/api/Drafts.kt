/*
 * Declares the HTTP API for document drafts under the docs/drafts resource. It covers listing,
 * reading, creating, copying, updating, deleting and restoring drafts, managing document folders,
 * and granting edit rights to member profiles and teams. Most methods bind to a verb and path
 * through Rest annotations, with DefaultParameterValues repeating their Kotlin defaults as source
 * text. draftHeaders, copyDraft, alterDraft, restoreDraft and userLeft carry no such binding.
 * alterDraft alone has a body and hands off to createDraft or updateDraft.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiInputRefs
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.annotations.Rest

import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.x.ColumnSortOrder

@HttpApi(resource = "docs/drafts")
interface Drafts {
    /**
     * Results arrive one batch at a time, as set by batchInfo. The defaults ask for isAuthor =
     * true, deleted = false and descending order by the "Last update" label, which
     * DraftSortColumn.fromValue maps back to a column.
     */
    suspend fun draftHeaders(
        batchInfo: BatchInfo,
        dateFrom: KDateTime? = null,
        dateTo: KDateTime? = null,
        my: Boolean? = null,
        profileId: String? = null,
        isAuthor: Boolean? = true,
        shared: Boolean? = null,
        published: Boolean? = null,
        containerType: String? = null,
        deleted: Boolean? = false,
        sortBy: String? = DraftSortColumn.LAST_MODIFIED.value,
        order: ColumnSortOrder? = ColumnSortOrder.DESC,
        query: String? = null
    ): Batch<DR_DraftHeader>

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Get
    suspend fun draft(id: String): DR_Draft

    /**
     * Each entry pairs a parameter name with the source text of its Kotlin default below, so the
     * two must change together.
     */
    @DefaultParameterValues(
        DefaultParameterValues.Param("title", "null"),
        DefaultParameterValues.Param("text", "null"),
        DefaultParameterValues.Param("textVersion", "KOption.none()"),
        DefaultParameterValues.Param("type", "DraftDocumentType.WYSIWYG"),
        DefaultParameterValues.Param("folder", "null"),
        DefaultParameterValues.Param("publicationDetails2", "KOption.none()")
    )
    /**
     * KOption.none() marks textVersion and publicationDetails2 as absent, a state separate from
     * any value; type falls back to WYSIWYG.
     */
    @HttpApiDoc("")
    @Rest.Create
    suspend fun createDraft(
        title: String? = null,
        text: String? = null,
        textVersion: KOption<Long> = KOption.none(),
        type: DraftDocumentType = DraftDocumentType.WYSIWYG,
        folder: String? = null,
        @HttpApiInputRefs
        publicationDetails2: KOption<PublicationDetails> = KOption.none()
    ): DR_Draft

    /**
     * The title is required here; folder is an optional folder id.
     */
    suspend fun copyDraft(
        id: String,
        title: String,
        folder: String? = null
    ): DR_Draft

    /**
     * Unlike createDraft, type defaults to null, matching the nullable type parameter of
     * updateDraft.
     */
    @DefaultParameterValues(
        DefaultParameterValues.Param("title", "null"),
        DefaultParameterValues.Param("text", "null"),
        DefaultParameterValues.Param("textVersion", "KOption.none()"),
        DefaultParameterValues.Param("type", "null"),
        DefaultParameterValues.Param("folder", "null"),
        DefaultParameterValues.Param("publicationDetails2", "KOption.none()")
    )
    @HttpApiDoc("")
    @Rest.Update
    suspend fun updateDraft(
        id: String,
        title: String? = null,
        text: String? = null,
        textVersion: KOption<Long> = KOption.none(),
        type: DraftDocumentType? = null,
        folder: String? = null,
        @HttpApiInputRefs
        publicationDetails2: KOption<PublicationDetails> = KOption.none()
    ): DR_Draft

    @Deprecated("Use CRUD methods instead")
    suspend fun alterDraft(
        id: String?,
        title: String? = null,
        text: String? = null,
        textVersion: KOption<Long> = KOption.none(),
        type: DraftDocumentType? = null,
        publicationDetails2: KOption<PublicationDetails> = KOption.none()
    ): DR_Draft {
        // A null id creates a draft: textVersion is replaced by KOption.none() and a null type
        // becomes WYSIWYG, so alterDraft(null, type = null) creates a WYSIWYG draft. Otherwise
        // every argument goes to updateDraft unchanged. Neither path passes folder, which stays
        // null.
        return if (id == null) {
            createDraft(title, text, KOption.none(), type ?: DraftDocumentType.WYSIWYG, publicationDetails2 = publicationDetails2)
        } else {
            updateDraft(id, title, text, textVersion, type, publicationDetails2 = publicationDetails2)
        }
    }

    /**
     * parentId has no Kotlin default, so every caller passes it, null included.
     */
    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Create(path = "folder")
    suspend fun createFolder(
        name: String,
        parentId: String?
    ): Ref<DocumentFolderRecord>

    /**
     * HttpApiName maps folderId onto the {id} path segment; removeFolder and moveFolder do the
     * same.
     */
    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Update(path = "folder/{id}/name")
    suspend fun renameFolder(
        @HttpApiName("id")
        folderId: String,
        name: String
    )

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Delete(path = "folder/{id}")
    suspend fun removeFolder(
        @HttpApiName("id")
        folderId: String
    )

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Update(path = "folder/{id}/parent")
    suspend fun moveFolder(
        @HttpApiName("id")
        folderId: String,
        parentFolderId: String
    ): Ref<DocumentFolderRecord>

    /**
     * Looks a folder up by alias rather than by id.
     */
    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Get(path = "folder/alias:{alias}")
    suspend fun folderByAlias(
        alias: String
    ): Ref<DocumentFolderRecord>

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Delete
    suspend fun deleteDraft(id: String)
    suspend fun restoreDraft(id: String): DR_Draft
    suspend fun userLeft(id: String)

    /**
     * Editors form two sub-collections under {id}/editors, profiles and teams, each with query,
     * create and delete routes.
     */
    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Query(path = "{id}/editors/profiles")
    suspend fun editors(id: String): List<Ref<TD_MemberProfile>>

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Query(path = "{id}/editors/teams")
    suspend fun editorsTeams(id : String): List<Ref<TD_Team>>

    /**
     * editorId is not in this path, so it is sent as input; removeEditor reads it from the path
     * instead.
     */
    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Create(path="{id}/editors/profiles")
    suspend fun addEditor(id: String, editorId: String)

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Delete(path="{id}/editors/profiles/{editorId}")
    suspend fun removeEditor(id : String, editorId : String)

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Create(path="{id}/editors/teams")
    suspend fun addEditorsTeam(id: String, teamId: String)

    @DefaultParameterValues()
    @HttpApiDoc("")
    @Rest.Delete(path="{id}/editors/teams/{teamId}")
    suspend fun removeEditorsTeam(id: String, teamId: String)
}
