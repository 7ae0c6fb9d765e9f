/*
 * Keeps the publication type chosen for a draft, stored in a reactive cell as a details class's
 * simple name, next to one details VM per publication type. Most lookups match a VM by comparing
 * its detailsClass.simpleName with that stored name. dump turns the selected VM into
 * PublicationDetails, and isEmpty decides whether the draft counts as having publication settings.
 * Selecting another type or clearing the type is refused, with only a warning, once the selected
 * VM reports info(), which marks it as already published.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.client.api.PublicationDetails
import circlet.platform.api.RefResolver
import runtime.reactive.mutableCell
import kotlin.reflect.KClass

class DraftPublicationsVM(
    usedType: String?,
    detailsVmList: List<PublicationDetailsVM<out PublicationDetails>>,
    private val notEmptyIfSelected: Boolean
) {
    /**
     * Null means no type is selected; a non-null name may match no VM at all.
     */
    var publicationType: String? by mutableCell(usedType)
    val publicationDetails: List<PublicationDetailsVM<out PublicationDetails>> = detailsVmList

    constructor(initialModel: PublicationDetails?, notEmptyIfSelected: Boolean = true) : this(
        initialModel?.let { it::class.simpleName },
        initState(initialModel),
        notEmptyIfSelected
    )

    fun isEmpty(): Boolean {
        // With notEmptyIfSelected true, selecting a type makes the model non-empty even when every
        // details VM is empty.
        return publicationDetails.all { it.isEmpty } && (publicationType == null || !notEmptyIfSelected)
    }

    fun dump(resolver: RefResolver, existingDetails: PublicationDetails?): PublicationDetails? {
        if (publicationType != null) {
            // singleOrNull gives null when no VM or more than one VM matches, and dump then
            // returns null.
            val vm = publicationDetails.singleOrNull { it.detailsClass.simpleName == publicationType }
            if (vm != null) {
                // Existing details are passed on only if they are of the selected type; otherwise
                // the VM receives null.
                val data = vm.getData(resolver, existingDetails?.takeIf { it::class.simpleName == publicationType})
                // Empty data is returned only when notEmptyIfSelected is true; otherwise it counts
                // as no publication.
                if (data != null && (!data.empty() || notEmptyIfSelected)) {
                    return data
                }
            }
        }
        return null
    }

    fun createNewCopy(): DraftPublicationsVM {
        // The new copy gets its own copy of each details VM.
        return DraftPublicationsVM(publicationType, publicationDetails.map { it.createNewCopy() }, notEmptyIfSelected)
    }

    fun copyFrom(other: DraftPublicationsVM) {
        // Details VMs with no counterpart of the same simple name in other keep their current
        // state.
        publicationType = other.publicationType
        publicationDetails.forEach { details ->
            other.getDetailsVmFor(details.detailsClass)?.let { parameters -> details.copyFrom(parameters) }
        }
    }

    fun updateWith(draft: DR_Draft) = publicationDetails.forEach { it.updateWith(draft) }

    fun clearPublicationSettings() {
        if (publicationType != null) {
            val selectedDetailsVm = getSelectedDetailsVm()
            // A non-null info() keeps the selection, so published settings stay attached.
            if (selectedDetailsVm == null || selectedDetailsVm.info() == null)
                publicationType = null
            else
                log.warn("Can not clear publication settings of previously published document")
        }
    }

    fun selectPublicationSettings(detailsType: KClass<out PublicationDetails>) {
        val currentDetailsName = publicationType
        // Selecting the already selected type does nothing.
        if (currentDetailsName != detailsType.simpleName) {
            val selectedDetailsVm = getSelectedDetailsVm()
            if (selectedDetailsVm != null && selectedDetailsVm.info() != null)
                log.warn("Can not change publication settings type of previously published document")
            else {
                publicationType = detailsType.simpleName
                // The name is kept even when no VM matches it, so getSelectedDetailsVm returns
                // null afterwards.
                if (getSelectedDetailsVm() == null)
                    // publication type was set wrongly
                    log.warn("Unrecognized publication settings type: ${detailsType.simpleName}")
            }
        }
    }
}
