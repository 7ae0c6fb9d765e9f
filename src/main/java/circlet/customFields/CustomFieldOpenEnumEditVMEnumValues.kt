/*
 * Mapping function behind enumValues: exposes the list VM's items property under the element type
 * used here, via an unchecked cast, so that flatMap can follow the items of whichever list VM is
 * current.
 */
package circlet.customFields

import circlet.platform.x.virtualScrollable.XVirtualScrollableListVM
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.Property
import runtime.reactive.RefComparableMutableList

@Suppress("UNCHECKED_CAST") // a loaded slot of the list VM always holds a non-null item
internal object CustomFieldOpenEnumEditVMEnumValues :
    Function2<Lifetimed, XVirtualScrollableListVM<EnumValueWrapper>, Property<RefComparableMutableList<LoadingValue<EnumValueWrapper>>>> {
    override fun invoke(
        lifetimed: Lifetimed,
        it: XVirtualScrollableListVM<EnumValueWrapper>
    ): Property<RefComparableMutableList<LoadingValue<EnumValueWrapper>>> =
        it.items as Property<RefComparableMutableList<LoadingValue<EnumValueWrapper>>>
}
