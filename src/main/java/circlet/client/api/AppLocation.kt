/*
 * Builds routing locations below an app's location: one per app tab, plus pages for single
 * webhooks.
 */
package circlet.client.api

import runtime.routing.Location

class AppLocation(location: String) : Location(location) {
    /**
     * Each tab location is built on first access and then reused.
     */
    val rights: Location by lazy { tab(AppTab.Rights) }
    val authorizations: Location by lazy { tab(AppTab.Authorizations) }
    val authentication: Location by lazy { tab(AppTab.Authentication) }
    val sshKeys: Location by lazy { tab(AppTab.SshKeys) }
    val endpoint: Location by lazy { tab(AppTab.Endpoint) }
    val webhooks: Location by lazy { tab(AppTab.Webhooks) }

    /**
     * Nests the webhook under a webhooks segment and joins its cleaned name and id with a dash.
     */
    fun webhook(webhookName: String, webhookId: String): WebhookLocation =
            WebhookLocation(Location(append("webhooks")).append("${removeForbiddenSymbols(webhookName)}-$webhookId"))

    fun tab(tab: AppTab): Location = append(tab.getSegmentName()).let(::AppLocation)
}
