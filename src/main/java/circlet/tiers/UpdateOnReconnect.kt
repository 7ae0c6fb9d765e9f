/*
 * Suspending callback that calls vm.update() each time it runs.
 */
package circlet.tiers

internal class UpdateOnReconnect(private val vm: TiersVm) : (suspend Unit.() -> Unit) {
    override suspend operator fun invoke(unit: Unit) {
        vm.update()
    }
}
