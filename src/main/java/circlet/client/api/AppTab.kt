/*
 * Lists the app tabs that AppLocation turns into route segments.
 */
package circlet.client.api

enum class AppTab {
    Rights,
    Authorizations,
    Authentication,
    SshKeys,
    Endpoint,
    Webhooks
}
