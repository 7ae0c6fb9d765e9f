/*
 * Builds the drafts and documents routes: each property or function turns this location's path
 * into a child Location with append, tagging it with a testId and, for new documents, with query
 * parameters that pick the document kind.
 */
package circlet.client.api

import kotlin.reflect.KClass
import runtime.routing.Location

class DraftsLocation(location: String, testId: String? = null) : Location(location, testId = testId) {
    /**
     * Each sub-location is built on first access through lazy, and the same instance is returned
     * after that.
     */
    val new: Location by lazy { Location(append(NEW), testId = "NewDraft") }
    val recent: Location by lazy { Location(append(RECENT), testId = "Recently updated") }
    val archived: Location by lazy { Location(append(ARCHIVED), testId = "Archived") }
    val sharedWithMe: Location by lazy { Location(append(SHARED_WITH_ME), testId = "Shared with me") }
    val createdByMe: Location by lazy { Location(append(CREATED_BY_ME), testId = "My documents") }
    /**
     * Both editor variants reuse the NEW path and differ only in the TYPE_KEY parameter, which
     * holds the enum constant's name.
     */
    val newWysiwyg: Location by lazy { Location(append(NEW), mapOf(TYPE_KEY to DraftDocumentType.WYSIWYG.name), testId = "NewWysiwyg") }
    val newMarkdown: Location by lazy { Location(append(NEW), mapOf(TYPE_KEY to DraftDocumentType.MARKDOWN.name), testId = "NewMarkdown") }

    fun byId(id: String): DocumentLocation =
        DocumentLocation(append(id), testId = "articleTitle.$id")

    /**
     * Example: a class named X gives parameter publicationType=X and testId X; a class with no
     * simple name, such as an anonymous one, gives null for both.
     */
    fun newForPublication(publicationDetailsClass: KClass<out PublicationDetails>): Location =
        Location(append(NEW), mapOf(PUBLICATION_TYPE to publicationDetailsClass.simpleName), testId = publicationDetailsClass.simpleName)

    /**
     * The FOLDER segment goes before the name, so folder("a") and document("a") lead to different
     * paths.
     */
    fun folder(name: String): DocumentLocation =
        DocumentLocation(append("$FOLDER/$name"))

    fun document(name: String): DocumentLocation =
        DocumentLocation(append(name))

    companion object {
        const val NEW = "new"
        const val RECENT = "recent"
        const val ARCHIVED = "archived"
        const val CREATED_BY_ME = "my"
        const val SHARED_WITH_ME = "shared"
        const val TYPE_KEY = "type"
        const val PUBLICATION_TYPE = "publicationType"
        const val DOCUMENTS_MODE = "mode"
        const val FOLDER = "f"
        const val HISTORY = "history"
        const val DRAFT_HISTORY = "draftHistory"

        @Deprecated(level = DeprecationLevel.WARNING, message = "in favour of documentsLocations, draftsLocation is kept for backward compatibility (old draft links should work)")
        val draftsLocation: DraftsLocation = DraftsLocation("drafts", testId = "AllDrafts")
        val documentsLocations: DraftsLocation = Navigator.documents
    }
}
