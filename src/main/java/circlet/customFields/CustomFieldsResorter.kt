/*
 * Re-sorts the view model's field list by each field's resolved order when called, unless its
 * lifetime has ended; the Int argument is unused.
 */
package circlet.customFields

import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime

internal class CustomFieldsResorter(private val vm: ExtendedTypeCustomFieldsVm, private val lifetime: Lifetime) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (!lifetime.isTerminated) {
            vm.customFieldRefs.value = vm.customFieldRefs.value.sortedBy { it.resolve().order }
        }
    }
}
