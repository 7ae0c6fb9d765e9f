/*
 * Defines a view model for one publication target, typed by its details class. The model can be
 * copied, turned into details data, refreshed from a draft and labelled for display.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.client.api.DraftDocumentType
import circlet.client.api.PublicationDetails
import circlet.platform.api.RefResolver
import platform.client.ui.FontIcon
import kotlin.reflect.KClass

interface PublicationDetailsVM<T : PublicationDetails> {
    fun createNewCopy(): PublicationDetailsVM<T>
    fun copyFrom(other: PublicationDetailsVM<*>)

    fun getData(resolver: RefResolver, existingDetails: PublicationDetails?): T
    val detailsClass: KClass<out T>

    val isEmpty: Boolean
    fun publicationTargetName(): String
    /**
     * Appends " Draft" to the target name, so a target named "Blog" yields "Blog Draft".
     */
    fun publicationDraftTargetName(): String = "${publicationTargetName()} Draft"
    fun publicationButtonSuffix(): String
    fun helpLink(): String?
    fun available(): Boolean = true
    fun documentIcon(documentType: DraftDocumentType): FontIcon = defaultDocumentTypeIcon(documentType)

    fun updateWith(draft: DR_Draft)

    fun info(): PublicationInfo?
}
