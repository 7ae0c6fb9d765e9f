/*
 * Lists string ids of extension points, inlined as const val into each caller.
 */
package circlet.common.extensions

object ExtensionsIds {
    /**
     * Ids here mostly read Area.Path, but several below use lowercase dotted forms ending in ext
     * or ext.vm instead.
     */
    const val chatContactGroup: String = "Chat.Contacts.Group"
    const val stickerInput: String = "Stickers.stickerInput"
    /**
     * This value is the leading part of the two ids that follow, which extend it with .Default and
     * .Automation.Job.Feed.
     */
    const val chatChannelSettings: String = "Chat.Channel.Settings"
    const val chatChannelSettingsDefault: String = "Chat.Channel.Settings.Default"
    const val chatChannelSettingsAutomationJobFeed: String = "Chat.Channel.Settings.Automation.Job.Feed"
    const val chatAttachmentsButton: String = "Chat.Channel.Input.AttachmentsButton"
    const val chatHeaderActions: String = "Chat.Channel.Header.Actions"
    const val chatChannelItemTag: String = "Chat.Channel.Item.Tag"
    const val slackEmojisImport: String = "Emojis.Slack.Import"
    const val searchItemMapper: String = "searchHit.ext"
    const val filterBuilderLoader: String = "fts.filterBuilder.ext"
    const val chatSearchAreaMapper: String = "Chat.Channel.Search"
    const val topLevelMenuItems: String = "goto.topLevelCommands.ext"
    const val gotoItemPresentation: String = "goto.item.presentation.ext"
    /**
     * This id and the next differ only by the trailing .vm segment.
     */
    const val subscriptionsEditorVm: String = "subscriptions.ext.vm"
    const val subscriptionsEditor: String = "subscriptions.ext"
}
