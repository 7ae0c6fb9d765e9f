/*
 * Mapping function behind CustomFieldOpenEnumEditVM.scrollableListVm: builds one list VM per
 * author and text filter pair. The VM is given the unsaved values that pass the filters, read once
 * at creation, and a loader that fetches saved values page by page, sorted by name ascending, with
 * scope falling back to Org.
 */
package circlet.customFields

import circlet.client.api.TD_MemberProfile
import circlet.client.api.fields.EnumValueOrdering
import circlet.client.api.impl.customFieldsService
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.x.virtualScrollable.XVirtualScrollableListVM
import libraries.coroutines.extra.Lifetimed
import runtime.batch.Batch

internal class CustomFieldOpenEnumEditVMScrollableListVm(private val vm: CustomFieldOpenEnumEditVM) :
    Function3<Lifetimed, TD_MemberProfile?, String, XVirtualScrollableListVM<EnumValueWrapper>> {
    override fun invoke(
        lifetimed: Lifetimed,
        addedBy: TD_MemberProfile?,
        enumValueFilter: String
    ): XVirtualScrollableListVM<EnumValueWrapper> {
        return XVirtualScrollableListVM(lifetimed.lifetime,
            vm.newValuesFiltered.value.map { it.value },
            { info, includeTotal ->
                val batch = vm.client.api.customFieldsService().openEnumValues(
                    info,
                    vm.customField.extendedType.key,
                    vm.customField.id,
                    enumValueFilter,
                    EnumValueOrdering.NAME_ASC,
                    includeTotal,
                    addedBy?.id,
                    vm.customField.scope ?: ExtendedTypeScope.Org
                )
                Batch(batch.next,
                    batch.totalCount,
                    batch.data.map {
                        // A null id throws, because the repository is keyed by id; getOrPut makes
                        // a wrapper only for an id it has not seen, so an edited value comes back
                        // with its edit after a filter change.
                        val id: String = checkNotNull(it.id) { "setLoadedValues: unexpected null value id" }
                        vm.wrapperRepository.getOrPut(id) { it.toWrapper() }
                    })
            }
        )
    }
}
