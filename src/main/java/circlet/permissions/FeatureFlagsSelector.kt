/*
 * Turns a possibly null state into its flag list, giving an empty list when state or flags are
 * null.
 */
package circlet.permissions

import kotlin.jvm.functions.Function2
import libraries.coroutines.extra.Lifetimed

internal object FeatureFlagsSelector : Function2<Lifetimed, FeatureFlagsVm.State?, List<String>> {
    override fun invoke(lifetimed: Lifetimed, it: FeatureFlagsVm.State?): List<String> {
        return it?.flags ?: listOf()
    }
}
