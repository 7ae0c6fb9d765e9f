/*
 * Publishes each non-null theme name to the fixed bus topic and ignores null names.
 */
package circlet.workspaces

import circlet.m2.channel.BrowserTabsBus

class ThemeNameSender(private val bus: BrowserTabsBus, private val themeNameTopic: String) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (it != null) bus.publish(themeNameTopic, it)
    }
}
