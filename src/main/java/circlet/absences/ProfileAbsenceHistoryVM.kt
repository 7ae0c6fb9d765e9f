/*
 * Keeps one member's absence history in a reactive property that is bound to this view model's
 * lifetime; it holds null until a server query by the member's id fills it.
 */
package circlet.absences

import circlet.client.api.AbsenceRecord
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.absence
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property
import runtime.reactive.cellProperty

/**
 * The absences of one member, loaded from the server; null until they arrive.
 */
class ProfileAbsenceHistoryVM(
    override val lifetime: Lifetime,
    private val client: KCircletClient,
    private val profile: Ref<TD_MemberProfile>
) : Lifetimed {
    /**
     * Passing this as the Lifetimed scope ties the property to the view model's lifetime.
     */
    val absences: Property<List<AbsenceRecord>?> = cellProperty<List<AbsenceRecord>?>(this, null) {
        // Each returned reference is resolved to its record before the list is published.
        client.api.absence().memberAbsences(profile.id).map { it.resolve() }
    }
}
