/*
 * Wraps this ApiService in a new SupportServiceProxy on every call.
 */
package circlet.client.api.impl

fun circlet.platform.client.ApiService.supportService() : circlet.client.api.support.SupportService {
    return SupportServiceProxy(this)
}
