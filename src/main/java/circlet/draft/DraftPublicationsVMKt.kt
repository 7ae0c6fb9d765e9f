/*
 * Provides the shared logger, lookups of details VMs by class simple name, and construction of the
 * initial VM list from the registered DraftPublicationVmExtensions. It also maps a document type
 * to its icon and a details VM's publication info to a status. initState is what the secondary
 * DraftPublicationsVM constructor uses to fill its VM list.
 */
package circlet.draft

import circlet.client.api.DraftDocumentType
import circlet.client.api.PublicationDetails
import circlet.ui.CircletFontIconTypeface
import libraries.priratia.KLoggers
import platform.client.ui.FontIcon
import kotlin.reflect.KClass

internal val log = KLoggers.logger(DraftPublicationsVM::class)

fun DraftPublicationsVM.getSelectedDetailsVm() =
    publicationType?.let { type -> publicationDetails.singleOrNull { it -> it.detailsClass.simpleName == type } }

fun DraftPublicationsVM.getDetailsVmFor(clazz: KClass<out PublicationDetails>) =
    publicationDetails.singleOrNull { it -> it.detailsClass.simpleName == clazz.simpleName }

/**
 * Puts the VM built from the given details first, then adds a fresh VM created with null for each
 * other registered extension.
 */
internal fun initState(publicationDetails: PublicationDetails?): List<PublicationDetailsVM<out PublicationDetails>> {
    val completeList = mutableListOf<PublicationDetailsVM<out PublicationDetails>>()
    val allExtensions = DraftPublicationVmExtensions.EP.extensions
    if (publicationDetails != null) {
        // The cast lets the matched extension's factory receive the actual details instance
        // instead of null.
        @Suppress("UNCHECKED_CAST")
        val vm = allExtensions.find { it.forClass == publicationDetails::class }
            ?.create?.let { it as (PublicationDetails?) -> PublicationDetailsVM<out PublicationDetails> }
            ?.invoke(publicationDetails)
        if (vm != null) {
            completeList.add(vm)
        } else {
            log.warn("No publication details extension for ${publicationDetails::class}")
        }
    }
    // Extensions for the initial model's class are skipped so that type gets no second VM; when
    // the model is null, none are skipped.
    allExtensions.filter { publicationDetails?.let { d -> d::class } != it.forClass }
        .forEach {
            completeList.add(it.create(null))
        }
    // Reached only when no extension is registered at all.
    if (completeList.isEmpty())
        throw IllegalStateException("There is no publication plugin registered (at least blog should be there)")
    return completeList
}

fun defaultDocumentTypeIcon(documentType: DraftDocumentType): FontIcon =
    when (documentType) {
        // Every document type other than MARKDOWN gets the WYSIWYG icon.
        DraftDocumentType.MARKDOWN -> CircletFontIconTypeface.DOC_MARKDOWN_LINE
        else -> CircletFontIconTypeface.DOC_WYSIWYG_LINE
    }

fun PublicationDetailsVM<*>.publicationStatus(): PublicationStatus {
    val info = this.info()
    return when {
        // Missing info means never published, while info marked unpublished means it was published
        // and then withdrawn.
        info == null -> PublicationStatus.Unpublished
        info.isUnpublished() -> PublicationStatus.Withdrawn
        else -> PublicationStatus.Published
    }
}
