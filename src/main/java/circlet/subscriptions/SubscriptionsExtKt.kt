/*
 * Builds the extension point that maps each subscription filter class to a factory for its editor
 * view model. Each entry is added through registerFactory, which records the filter's class and
 * wraps a typed factory into an untyped SubscriptionFilterVmProvider. Consumers can then turn any
 * registered filter, along with a lifetime and client, into a SubscriptionFilterVm.
 */
package circlet.subscriptions

import circlet.absences.AbsenceCommonSubscriptionFilterVm
import circlet.applications.ApplicationsSubscriptionFilterVm
import circlet.client.api.SubscriptionFilter
import circlet.client.api.subscriptions.AbsenceCommonSubscriptionFilter
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilter
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilter
import circlet.client.api.subscriptions.ProjectCommonSubscriptionFilter
import circlet.extensions.ExtensionPoint
import circlet.extensions.ExtensionsContainer
import circlet.platform.client.KCircletClient
import circlet.projects.ProjectCommonSubscriptionFilterVm
import libraries.coroutines.extra.Lifetime

val SubscriptionEditorVmEP: ExtensionPoint<SubscriptionFilterVmProvider> by ExtensionsContainer.createEP("subscriptions.ext.vm") {
    // The applications filter view model is built without the lifetime; it receives only the
    // client and the filter's application.
    registerFactory<ApplicationsSubscriptionFilter> { _, client, f ->
        ApplicationsSubscriptionFilterVm(client, f.application)
    }
    registerFactory<AbsenceCommonSubscriptionFilter> { lt, client, f ->
        AbsenceCommonSubscriptionFilterVm(lt, client, f)
    }
    registerFactory<ProjectCommonSubscriptionFilter> { lt, client, f ->
        ProjectCommonSubscriptionFilterVm(lt, client, f)
    }
    registerFactory<MemberCommonSubscriptionFilter> { lt, client, f ->
        MemberCommonSubscriptionFilterVm(lt, client, f)
    }
}

/**
 * The reified T supplies both the class key and the cast target, so each call registers exactly
 * one filter type.
 */
inline fun <reified T : SubscriptionFilter> ExtensionPoint<SubscriptionFilterVmProvider>.registerFactory(noinline factory: (lifetime: Lifetime, client: KCircletClient, f: T) -> SubscriptionFilterVm) {
    // The cast assumes the provider is only ever handed filters of class T.
    register(SubscriptionFilterVmProvider(T::class) { lifetime, client, f -> factory(lifetime, client, f as T) })
}
