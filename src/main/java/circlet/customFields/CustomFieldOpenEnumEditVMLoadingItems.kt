/*
 * Mapping function behind serverRecordsCount: exposes the list VM's loadingItems property under
 * the element type used here, via an unchecked cast, so that scan can read the size of the loaded
 * list each time the current list VM changes.
 */
package circlet.customFields

import circlet.platform.x.virtualScrollable.XVirtualScrollableListVM
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableMutableList

@Suppress("UNCHECKED_CAST") // a loaded slot of the list VM always holds a non-null item
internal object CustomFieldOpenEnumEditVMLoadingItems :
    Function2<Lifetimed, XVirtualScrollableListVM<EnumValueWrapper>, Property<LoadingValue<MutableProperty<RefComparableMutableList<LoadingValue<EnumValueWrapper>>>>>> {
    override fun invoke(
        lifetimed: Lifetimed,
        it: XVirtualScrollableListVM<EnumValueWrapper>
    ): Property<LoadingValue<MutableProperty<RefComparableMutableList<LoadingValue<EnumValueWrapper>>>>> =
        it.loadingItems as Property<LoadingValue<MutableProperty<RefComparableMutableList<LoadingValue<EnumValueWrapper>>>>>
}
