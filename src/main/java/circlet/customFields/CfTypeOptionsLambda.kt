/*
 * Builds the fixed list of type choices for a custom field, as a function object taking a lifetime
 * and enum value wrappers.
 */
package circlet.customFields

import libraries.coroutines.extra.Lifetimed

internal object CfTypeOptionsLambda : (Lifetimed, List<EnumValueWrapper>) -> List<CustomFieldVM.TypeOption> {
    /**
     * Only the enum entry depends on the input: it is built from the wrappers, with false as its
     * second argument.
     */
    override operator fun invoke(lt: Lifetimed, vals: List<EnumValueWrapper>): List<CustomFieldVM.TypeOption> = listOf(
        CustomFieldVM.TypeOption.text,
        CustomFieldVM.TypeOption.number,
        CustomFieldVM.TypeOption.enum(vals.toEnumValues(), false),
        CustomFieldVM.TypeOption.checkbox,
        CustomFieldVM.TypeOption.date,
        CustomFieldVM.TypeOption.dateTime,
        CustomFieldVM.TypeOption.percent,
        CustomFieldVM.TypeOption.userProfile,
        CustomFieldVM.TypeOption.team,
        CustomFieldVM.TypeOption.link
    )
}
