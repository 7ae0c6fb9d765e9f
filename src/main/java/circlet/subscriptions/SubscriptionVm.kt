/*
 * View model for one event subscription: it holds reactive editable state (name, enabled flag,
 * subject, event types, filters, feed) and turns it into server calls through the parent's host.
 * The init block wires two reactions, and save, delete and clone act on the current property
 * values. Changing the subject resets event types and rebuilds filter editors from the subject
 * registry.
 */
package circlet.subscriptions

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.DTO_ServiceFullRights
import circlet.client.api.EventSubjectInfoDTO
import circlet.client.api.PrivateFeed
import circlet.client.api.SubscriptionFilter
import circlet.client.api.apps.ES_App
import circlet.client.api.impl.permissions
import circlet.platform.api.Ref
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.executor.bindExecutor
import runtime.reactive.ManualCellImpl
import runtime.reactive.MutableProperty
import runtime.reactive.forEachFailure
import runtime.reactive.load
import runtime.reactive.mutableProperty
import runtime.reactive.repeatableCell
import runtime.reactive.skip
import runtime.reactive.view

class SubscriptionVm(override val lifetime: Lifetime,
                     val parent: SubscriptionsVm,
                     val application: Ref<ES_App>?,
                     val subscriptionId: String?,
                     val name: MutableProperty<String>,
                     val enabled: MutableProperty<Boolean>,
                     val subjectInfo: MutableProperty<EventSubjectInfoDTO?>,
                     val eventTypes: MutableProperty<List<EventTypeVm>>,
                     val subscriptions: MutableProperty<List<SubscriptionFilterVm>>,
                     val subjectsRegistry: SubjectsRegistry,
                     val editors: SubscriptionEditors,
                     val feed: MutableProperty<PrivateFeed?>?) : Lifetimed {

    /**
     * Null when there is no application; otherwise it asks the permissions API for the full rights
     * of the application's id.
     */
    val applicationFullRights: ManualCellImpl<DTO_ServiceFullRights?> = repeatableCell {
        val app = application ?: return@repeatableCell null
        parent.client.api.permissions().getServiceFullRights(app.id)
    }

    init {
        // Existing subscriptions push enabled-state changes to the server right away
        if (subscriptionId != null) {
            // skip(1) drops the first value, so the state the model starts with is not sent back.
            // Any failure of the update goes to parent.failure for as long as this lifetime lasts.
            enabled.skip(1).load { enabled ->
                parent.host.updateSubscription(subscriptionId, enabled = enabled)
            }.bindExecutor(parent.executor).forEachFailure(lifetime) { parent.failure(it) }
        }

        // Each new subject gets every event type switched off and filter editors bound to the
        // view's inner lifetime lt, so the editors made for the previous subject belong to an
        // older lt.
        subjectInfo.skip(1).view(lifetime) { lt: Lifetime, subjectInfo ->
            if (subjectInfo == null) {
                eventTypes.value = emptyList()
                subscriptions.value = emptyList()
            }
            else {
                eventTypes.value = subjectInfo.events.map { EventTypeVm(it, mutableProperty(false)) }
                val fl = filters(subjectInfo.code).map { editors.editorForFilter(lt, it) }
                subscriptions.value = fl
            }
        }
    }

    /**
     * Ancestor defaults come first, then the subject's own, with nulls dropped. For example,
     * subject B with parent A, where A has [f1] and B has [f2, null], gives [f1, f2]. It throws if
     * the code or any ancestor code is missing from the registry.
     */
    private fun filters(code: String): List<SubscriptionFilter> {
        val subj = subjectsRegistry.subjects[code]
        if (subj != null) {
            val parentSubjects = if (subj.parentCode != null) filters(subj.parentCode!!) else emptyList()
            return parentSubjects + subj.defaultFilters.filterNotNull()
        }
        else {
            throw IllegalStateException("Subject with code $code not found in registry")
        }
    }

    /**
     * A null subscriptionId creates a new subscription; otherwise it updates the existing one,
     * also sending the enabled flag. Only event types whose enabled value is true are sent. A null
     * subject throws before any host call.
     */
    suspend fun save() {
        fun <T> T?.require() = this ?: throw IllegalStateException("Subject not specified")
        if (subscriptionId == null) {
            parent.host.addSubscription(
                    name.value,
                    subjectInfo.value?.code.require(),
                    CustomGenericSubscriptionIn(subjectInfo.value?.code.require(),
                            subscriptions.value.map { it.subscription },
                            eventTypes.value.filter { it.enabled.value }.map { it.eventTypeInfo.code }), feed?.value
            )
        } else {
            parent.host.updateSubscription(
                    subscriptionId,
                    name.value,
                    enabled.value,
                    subjectInfo.value?.code.require(),
                    CustomGenericSubscriptionIn(subjectInfo.value?.code.require(),
                            subscriptions.value.map { it.subscription },
                            eventTypes.value.filter { it.enabled.value }.map { it.eventTypeInfo.code }), feed?.value)
        }
    }

    /**
     * Does nothing for a subscription that was never saved.
     */
    suspend fun delete() {
        if (subscriptionId != null) {
             parent.host.deleteSubscription(subscriptionId)
        }
    }

    /**
     * Fresh properties hold the current values, so setting the clone's properties leaves the
     * original's properties unchanged. The lists themselves are passed as they are, so their
     * elements are shared. The clone keeps subscriptionId, so its own init also pushes enabled
     * changes to the server.
     */
    fun clone(lifetime: Lifetime) = SubscriptionVm(
        lifetime, parent, application, subscriptionId, mutableProperty(name.value),
        mutableProperty(enabled.value), mutableProperty(subjectInfo.value),
        mutableProperty(eventTypes.value), mutableProperty(subscriptions.value), subjectsRegistry, editors, feed?.let { mutableProperty(it.value) }
    )
}
