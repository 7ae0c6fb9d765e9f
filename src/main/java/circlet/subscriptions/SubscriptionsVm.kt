package circlet.subscriptions

import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.executor.XExecutor
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * The subscriptions of one host, a channel or a member. Loads the filter editors and the subjects
 * that subscriptions can be made to; [ready] turns true once both are there. Failures of the
 * subscription view models are handed to [failure].
 */
class SubscriptionsVm(
    override val lifetime: Lifetime,
    val host: SubscriptionsVmHost,
    val executor: XExecutor,
    val failure: (Throwable) -> Unit
) : Lifetimed {
    /**
     * Follows host, so it is never stored apart from it.
     */
    val client: KCircletClient get() = host.client

    val ready: MutableProperty<Boolean> = mutableProperty(false)
    val editors: MutableProperty<SubscriptionEditors?> = mutableProperty(null)
    val subjectsRegistry: MutableProperty<SubjectsRegistry?> = mutableProperty(null)

    init {
        // Loading starts at construction, on the ui context, and is bound to lifetime.
        launch(lifetime, ui) {
            SubscriptionsVmInitializer(this@SubscriptionsVm).run()
        }
    }

    /**
     * Asks SubscriptionEditorVmEP on every call; nothing is cached here.
     */
    fun getEditorVms(): Collection<SubscriptionFilterVmProvider> = SubscriptionEditorVmEP.extensions
}
