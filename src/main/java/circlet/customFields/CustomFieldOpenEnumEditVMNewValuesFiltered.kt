/*
 * Filters the unsaved values for the current author and text filters and wraps each one as loaded,
 * so they can be given to a new list VM.
 */
package circlet.customFields

import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.TD_MemberProfile
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue

@Suppress("UNUSED_PARAMETER")
internal object CustomFieldOpenEnumEditVMNewValuesFiltered :
    Function4<Lifetimed, List<EnumValueWrapper>, TD_MemberProfile?, String, List<LoadingValue.Loaded<EnumValueWrapper>>> {
    override fun invoke(
        lifetimed: Lifetimed,
        newValues: List<EnumValueWrapper>,
        addedByFilter: TD_MemberProfile?,
        enumValueFilter: String
    ): List<LoadingValue.Loaded<EnumValueWrapper>> =
        newValues
            .filter { addedByFilter == null || addedByFilter.id == (it.enumValue.principal as? CUserPrincipalDetails)?.user?.id }
            .filter { enumValueFilter.isBlank() || it.enumValue.value.contains(enumValueFilter, ignoreCase = true) }
            .map { LoadingValue.Loaded(it) }
}
