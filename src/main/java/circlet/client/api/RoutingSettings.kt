/*
 * Carries the organization mode, base domains and entry point URL used for routing.
 */
package circlet.client.api

class RoutingSettings(val orgMode: COrgMode, val baseDomains: Array<String>, val entrypointUrl: String)
