/*
 * Turns a loading value of custom field refs into true while it is still loading and false
 * otherwise; the Lifetimed argument is never read.
 */
package circlet.customFields

import circlet.client.api.fields.CustomField
import circlet.platform.api.Ref
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.isLoading

internal object CustomFieldLoadingMapper : (Lifetimed, LoadingValue<List<Ref<CustomField>>>) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, value: LoadingValue<List<Ref<CustomField>>>): Boolean = value.isLoading()
}
