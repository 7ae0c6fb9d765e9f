/*
 * A lifetime callback that publishes the container's serialized optimistic update to other browser
 * tabs, if a bus exists.
 */
package circlet.m2.channel

import libraries.coroutines.extra.Lifetime

class GetBrowserTabsUpdate(private val vm: M2DraftsVm, private val container: M2DraftContainer) : (Lifetime) -> Unit {
    override fun invoke(it: Lifetime) {
        vm.browserTabsBus?.publish("m2drafts/tabs_updates", container.optimisticUpdate().serialize(vm.registry))
    }
}
