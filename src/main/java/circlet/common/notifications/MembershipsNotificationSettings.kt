/*
 * Defines the membership notification settings under the "Membership" selector as nested
 * descriptors of boolean fields. Only MEMBERS and REQUESTS are registered as groups in init. The
 * deprecated ORGANIZATION and CHANGES objects are declared but not registered here.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

private const val MembershipNotificationsSelector = "Membership"

object MembershipsNotificationSettings : SettingsDescriptor(MembershipNotificationsSelector, null) {

    /**
     * Referencing each nested object initialises it, and groups are registered in the order
     * written: MEMBERS first, then REQUESTS.
     */
    init {
        group(MEMBERS)
        group(REQUESTS)
    }

    @Deprecated("To be removed")
    object ORGANIZATION : SettingsDescriptor("Organization", MembershipNotificationsSelector, "Notify me when members: ") {
        val JOINS = field("joins", false, "Join the organization")
        val LEAVES = field("leaves", false, "Leave the organization")
    }

    @Deprecated("To be removed")
    object CHANGES : SettingsDescriptor(
        "Changes",
        MembershipNotificationsSelector,
        "When a member joins or leaves a team, notify me about: "
    ) {
        val MY_TEAMS = field("myTeams", true, "Changes related only to my teams")
    }

    object MEMBERS : SettingsDescriptor("Members", MembershipNotificationsSelector, "Notify me when members: ") {
        val ORGANIZATION = field("organisation", false, "Join or leave the organization")
        /**
         * Unlike ORGANIZATION above it, this field defaults to on.
         */
        val TEAM = field("team", true, "Join or leave a team where I am also a member")
    }

    object REQUESTS : SettingsDescriptor(
        "Requests",
        MembershipNotificationsSelector,
        "Notify me when members request to join or leave: "
    ) {
        val ALL_TEAMS = field("allTeams", false, "Any team")
        /**
         * The defaults are ALL_TEAMS off and ADMINISTRATED_TEAMS on, so a fresh setting notifies
         * only for administered teams.
         */
        val ADMINISTRATED_TEAMS = field("administratedTeams", true, "Only teams where I am an administrator")
    }
}
