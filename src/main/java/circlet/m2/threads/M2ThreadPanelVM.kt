/*
 * Tracks which thread a channel's side panel shows. open builds a header context for the chosen
 * thread and shows a placeholder header in openingPreview. It then asks channelsVm for the
 * thread's channel VM in the background and stores it in threadVM, and preview and messageId
 * follow that VM. Each open takes a new lifetime from threadLifetimes, so a later open or close
 * ends the earlier load and its placeholder.
 */
package circlet.m2.threads

import circlet.m2.ChannelsVm
import circlet.m2.channel.ChatScrollableMode
import circlet.m2.channel.M2ChannelVm
import circlet.m2.headers.M2ContactHeaderContext
import circlet.m2.headers.M2ContactHeaderState
import circlet.m2.headers.M2ContactHeaderStateEP
import circlet.client.api.chat.ChatContactDetails
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.reactive.MutableProperty
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.SequentialLifetimes
import runtime.reactive.mutableProperty
import runtime.reactive.property
import runtime.reactive.property.flatMap
import runtime.reactive.property.map
import runtime.reactive.wrap
import runtime.Ui

class M2ThreadPanelVM(
    private val channelsVm: ChannelsVm,
    override val lifetime: Lifetime,
    private val client: KCircletClient,
    private val parentVm: M2ChannelVm
) : Lifetimed {

    private val threadLifetimes = SequentialLifetimes(lifetime)

    val threadVM: MutableProperty<M2ChannelVm?> = mutableProperty(null)

    /**
     * Null when no thread is open or its header has no context.
     */
    val preview = flatMap(threadVM) {
        val headerProp = it?.headerProp ?: NULL_PROPERTY
        map(headerProp) { hdr ->
            hdr?.context?.preview
        }
    }

    /**
     * Set only when the open VM's contact details are a Thread, giving that thread's root message
     * id.
     */
    val messageId = flatMap(threadVM) {
        map(wrap(it?.contact)) {
            (it?.details as? ChatContactDetails.Thread)?.message?.id
        }
    }

    val openingPreview = mutableProperty<M2ContactHeaderState?>(null)

    fun open(thread: M2ThreadPreviewVm, messageId: String? = null): Boolean {
        val vm = threadVM.value
        val preview = preview.value
        // With a target message, a scroll is needed unless the VM is already focused on it; for
        // example, focused on "m1" but asked for "m2" gives true.
        val needScroll = if (messageId != null) {
            (vm?.scrollController?.mode?.value as? ChatScrollableMode.FocusMessage)?.messageId != messageId
        } else {
            false
        }
        // true only if the thread got loaded before launch returned
        var success = false
        // Reopening the same thread with no new scroll target does nothing and returns false.
        val needOpen = preview?.message?.id != thread.message.id || needScroll
        if (!needOpen) return false
        val openLt = threadLifetimes.next()
        val contact = property(thread.contact())
        val context = M2ContactHeaderContext(
            openLt,
            channelsVm.featureFlags,
            client,
            channelsVm.me.value.id,
            contact,
            null,
            thread,
            NULL_PROPERTY,
            parentVm.isVisible,
            channelsVm.contactList
        )

        // The non-null assertion throws if no header extension handles this context.
        openingPreview.value = M2ContactHeaderState(
            context,
            M2ContactHeaderStateEP.getExtension(
                context,
                threadLoadingPlaceholderEP.getExtension(thread, thread.message.resolve().details)
            )!!
        )
        // The placeholder is removed once this open is superseded or closed.
        openLt.add {
            openingPreview.value = null
        }
        openLt.launch(Ui) {
            val result = channelsVm.thread(openLt, parentVm, thread, messageId)
            // A load whose lifetime ended meanwhile is dropped, so a stale thread never replaces a
            // newer one.
            if (!openLt.isTerminated) {
                threadVM.value = result
                success = true
            }
        }

        return success
    }

    fun close() {
        threadVM.value = null
        // Ends any pending load, which also clears openingPreview.
        threadLifetimes.clear()
    }
}
