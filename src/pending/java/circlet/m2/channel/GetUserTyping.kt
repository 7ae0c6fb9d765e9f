/*
 * A callback that queues a persistence update for the container, labelled "User typing".
 */
package circlet.m2.channel

class GetUserTyping(private val vm: M2DraftsVm, private val container: M2DraftContainer) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        vm.offerPersistenceUpdate(container, "User typing")
    }
}
