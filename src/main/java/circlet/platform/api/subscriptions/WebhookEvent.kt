/*
 * Declares an empty interface with no members, so implementing it requires nothing.
 */
package circlet.platform.api.subscriptions

interface WebhookEvent {

}
