/*
 * Reacts to changes of a message draft by advancing the container's version when its content
 * really changes. The shared firstReaction flag makes the first call a no-op that only clears the
 * flag. Later calls act only when the new draft asks for a version advance and its text or
 * attachments differ from the old draft.
 */
package circlet.m2.channel

import kotlin.jvm.internal.Ref
import runtime.defaultTimeService
import runtime.reactive.Signal
import runtime.reactive.fire

class GetVersionAdvance(private val vm: M2DraftsVm, private val firstReaction: Ref.BooleanRef, private val container: M2DraftContainer, private val postVersionUpdates: Signal<Unit>) : (MessageDraft?, MessageDraft?) -> Unit {
    override fun invoke(old: MessageDraft?, new: MessageDraft?) {
        if (firstReaction.element) firstReaction.element = false
        else if (new != null && new.advanceVersion && (old?.clientText != new.clientText || !attachmentsEqual(old.attachments, new.attachments))) {
            // The new version is derived from the server time and the current version; then the
            // local time is stamped and postVersionUpdates fires.
            container.version = advanceVersion(vm.serverTime, container.version)
            container.time = defaultTimeService.now()
            postVersionUpdates.fire()
        }
    }
}
