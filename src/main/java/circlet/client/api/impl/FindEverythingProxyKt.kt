/*
 * Extension that wraps this ApiService in a new FindEverythingProxy on every call.
 */
package circlet.client.api.impl

import circlet.client.api.FindEverything
import circlet.platform.client.ApiService

public fun ApiService.findEverything() : FindEverything {
    return FindEverythingProxy(this)
}
