/*
 * For each new list of custom field refs, stores the list in the view model and then subscribes to
 * the property of every field.
 */
package circlet.customFields

import circlet.client.api.fields.CustomField
import circlet.platform.api.Ref
import circlet.platform.client.property
import libraries.coroutines.extra.Lifetime
import runtime.reactive.property.map

internal class CustomFieldRefsListener(private val vm: ExtendedTypeCustomFieldsVm) : (Lifetime, List<Ref<CustomField>>) -> Unit {
    override fun invoke(lt: Lifetime, customFields: List<Ref<CustomField>>) {
        vm.customFieldRefs.value = customFields

        // Within lt, each field property is mapped through CustomFieldOrder, and every mapped
        // value goes to a CustomFieldsResorter with the same lifetime.
        customFields.forEach { fieldRef ->
            lt.map(fieldRef.property(), CustomFieldOrder).forEach(lt, CustomFieldsResorter(vm, lt))
        }
    }
}
