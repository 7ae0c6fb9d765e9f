/*
 * Wraps a flag refetch as a suspend callback that ignores its Unit argument.
 */
package circlet.permissions

internal class FeatureFlagsRefresher(private val vm: FeatureFlagsVm) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(value: Unit) {
        vm.updateFeatureFlags()
    }
}
