/*
 * Holds the editable name, color and icon of one private feed and sends each change to the server
 * as it happens. The three properties start from the given values, with Grey and HASH_SMALL when
 * color or icon is null. Each property feeds its own update request, run on the executor, and
 * failures surface through showAlert while the lifetime lasts.
 */
package circlet.subscriptions

import circlet.client.api.PrivateFeedColor
import circlet.client.api.TD_MemberProfile
import circlet.client.api.impl.subscriptions
import circlet.platform.client.KCircletClient
import circlet.ui.CircletFontIconTypeface
import libraries.coroutines.extra.Lifetime
import platform.client.ui.FontIcon
import runtime.executor.XExecutor
import runtime.executor.bindExecutor
import runtime.reactive.MutableProperty
import runtime.reactive.forEachFailure
import runtime.reactive.load
import runtime.reactive.mutableProperty
import runtime.reactive.skip

class PrivateFeedOptionsVm(
    val lifetime: Lifetime,
    val me: TD_MemberProfile,
    val client: KCircletClient,
    val executor: XExecutor,
    val showAlert: (Throwable) -> Unit,
    val feed: String,
    val text: String,
    val color: PrivateFeedColor?,
    val icon: FontIcon?
) {
    val name: MutableProperty<String> = mutableProperty(text)
    val colorProperty: MutableProperty<PrivateFeedColor> = mutableProperty(color ?: PrivateFeedColor.Grey)
    val iconProperty: MutableProperty<FontIcon> = mutableProperty(icon ?: CircletFontIconTypeface.HASH_SMALL)

    init {
        // skip(1) drops the property's initial value, so building the view model sends no request,
        // and only later edits trigger an update.
        name.skip(1).load { text ->
            client.api.subscriptions().updatePrivateFeed(feed, text, null, null)
        }.bindExecutor(executor).forEachFailure(lifetime) {
            showAlert(it)
        }
        colorProperty.skip(1).load { color ->
            client.api.subscriptions().updatePrivateFeed(feed, null, null, color)
        }.bindExecutor(executor).forEachFailure(lifetime) {
            showAlert(it)
        }
        // The icon is sent by its name string, with the name and color arguments left null.
        iconProperty.skip(1).load { icon ->
            client.api.subscriptions().updatePrivateFeed(feed, null, icon.name, null)
        }.bindExecutor(executor).forEachFailure(lifetime) {
            showAlert(it)
        }
    }

}
