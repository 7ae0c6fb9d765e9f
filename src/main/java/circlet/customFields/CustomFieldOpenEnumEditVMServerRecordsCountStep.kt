package circlet.customFields

import runtime.reactive.LoadingValue
import runtime.reactive.MutableProperty
import runtime.reactive.RefComparableMutableList
import runtime.reactive.getOrNull

/**
 * A fold step: it takes the previous count and the latest loading state and returns the next
 * count.
 */
internal object CustomFieldOpenEnumEditVMServerRecordsCountStep :
    Function2<Int?, LoadingValue<out MutableProperty<RefComparableMutableList<LoadingValue<EnumValueWrapper>>>>, Int?> {
    /**
     * While the list is not loaded and no count is known, the result stays null.
     */
    override fun invoke(
        prevTotalCount: Int?,
        enumValues: LoadingValue<out MutableProperty<RefComparableMutableList<LoadingValue<EnumValueWrapper>>>>
    ): Int? {
        // A known total always wins, so later list changes never overwrite it. Example: previous
        // 42, loaded 10, result 42.
        if (prevTotalCount != null) return prevTotalCount

        // without a previous total, fall back to the size of the currently loaded list
        return enumValues.getOrNull()?.value?.size
    }
}
