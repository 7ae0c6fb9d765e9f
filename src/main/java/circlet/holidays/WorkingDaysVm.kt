package circlet.holidays

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.client.api.td.TD_WorkingDays
import circlet.client.api.impl.workingDays
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.batch.batchAll
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.ui

/**
 * The working-day schedules of one member, loaded from the server when the view model is created;
 * null until they arrive.
 */
class WorkingDaysVm(
    override val lifetime: Lifetime,
    val profile: Ref<TD_MemberProfile>,
    val client: KCircletClient
) : Lifetimed {
    /**
     * Null until the request below completes.
     */
    val workingDays: MutableProperty<List<TD_WorkingDays>?> = mutableProperty(null)

    init {
        launch(lifetime, ui) {
            // batchAll asks for every schedule in one call, so there is no paging.
            workingDays.value = client.api.workingDays().workingDays(ProfileIdentifier.Id(profile.id), batchAll).data
        }
    }
}
