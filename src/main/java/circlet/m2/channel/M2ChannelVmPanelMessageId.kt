/*
 * Maps an optional thread panel to the property holding its message ID.
 */
package circlet.m2.channel

import circlet.m2.threads.M2ThreadPanelVM
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property

internal object M2ChannelVmPanelMessageId : (Lifetimed, M2ThreadPanelVM?) -> Property<String?> {
    override fun invoke(lt: Lifetimed, it: M2ThreadPanelVM?): Property<String?> = when (it) {
        // Without a panel, the shared null property is returned, so dependents read null.
        null -> NULL_PROPERTY
        else -> it.messageId
    }
}
