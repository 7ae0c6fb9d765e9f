package circlet.m2

import circlet.client.api.ChannelItemRecord
import circlet.m2.threads.M2ThreadPreviewVm

/**
 * Display and loading settings for a channel list; each nested class fixes one preset.
 */
abstract class M2ChannelMode(
    val initialListSize: Int,
    val loadMoreSize: Int,
    val unreadFirst: Boolean,
    val autofocus: Boolean,
    val inputMode: InputMode,
    val withDateSeparators: Boolean,
    val withScrollToFirst: Boolean,
    val withCount: Boolean,
    val hasScroll: Boolean,
    val forceShowSender: (item: ChannelItemRecord) -> Boolean,
    val threadPanel: Boolean = false,
    val showTyping: Boolean = false
) {
    /**
     * Only the preset that defaults threadPanel to true; it also shows typing.
     */
    class Messenger(initialListSize: Int = 20) : M2ChannelMode(
        initialListSize = initialListSize,
        loadMoreSize = 20,
        unreadFirst = true,
        autofocus = true,
        inputMode = InputMode.NORMAL,
        withDateSeparators = true,
        withScrollToFirst = true,
        withCount = false,
        hasScroll = true,
        forceShowSender = { false },
        threadPanel = true,
        showTyping = true
    )

    /**
     * loadMoreSize equals the initial size, so Feed(5) loads 5 items and then 5 more at a time.
     */
    class Feed(initial: Int) : M2ChannelMode(
        initialListSize = initial,
        loadMoreSize = initial,
        unreadFirst = false,
        autofocus = false,
        inputMode = InputMode.EMBEDDED,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = true,
        hasScroll = false,
        forceShowSender = { true }
    )

    class CodeDiscussion : M2ChannelMode(
        initialListSize = 30,
        loadMoreSize = 30,
        unreadFirst = false,
        autofocus = false,
        inputMode = InputMode.EMBEDDED,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = false,
        hasScroll = false,
        forceShowSender = { false }
    )

    /**
     * Opens on unread items and shows typing, with the sender forced on every item.
     */
    class ThreadPanel(val preview: M2ThreadPreviewVm, autofocus: Boolean = true) : M2ChannelMode(
        initialListSize = 20,
        loadMoreSize = 20,
        unreadFirst = true,
        autofocus = autofocus,
        inputMode = InputMode.NORMAL,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = false,
        hasScroll = true,
        forceShowSender = { true },
        showTyping = true
    )

    /**
     * Shows one item and never loads more, since loadMoreSize is 0, with no input field.
     */
    class ThreadFullScreenParent : M2ChannelMode(
        initialListSize = 1,
        loadMoreSize = 0,
        unreadFirst = false,
        autofocus = false,
        inputMode = InputMode.NONE,
        withDateSeparators = false,
        withScrollToFirst = false,
        withCount = false,
        hasScroll = false,
        forceShowSender = { false }
    )
}
