/*
 * Sealed set of the kinds of author a channel item can have, so a `when` over them can cover every
 * case.
 */
package circlet.m2.ui

import circlet.client.api.TD_MemberProfile
import circlet.client.api.apps.ES_App

sealed class ChannelItemAuthor {
    class User(val profile: TD_MemberProfile) : ChannelItemAuthor()
    class Application(val app: ES_App) : ChannelItemAuthor()
    /**
     * The icon is optional and defaults to null.
     */
    class BuiltInService(val name: String, val icon: ChatIcon.FontIcon? = null) : ChannelItemAuthor()
    class Other(val name: String) : ChannelItemAuthor()
}
