/*
 * Gives any ApiService a hints() call that returns a fresh HintsProxy each time.
 */
package circlet.client.api.impl

import circlet.client.api.Hints
import circlet.platform.client.ApiService

public fun ApiService.hints(): Hints = HintsProxy(this)
