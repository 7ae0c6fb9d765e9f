/*
 * Maps a chosen type option and multi-valued flag to a field type through TypeOption.toType; the
 * lifetime is unused.
 */
package circlet.customFields

import circlet.client.api.fields.CFType
import libraries.coroutines.extra.Lifetimed

internal object TypeLambda : (Lifetimed, CustomFieldVM.TypeOption?, Boolean) -> CFType? {
    override operator fun invoke(lt: Lifetimed, type: CustomFieldVM.TypeOption?, isMultiValued: Boolean): CFType? =
        CustomFieldVM.TypeOption.toType(type, isMultiValued)
}
