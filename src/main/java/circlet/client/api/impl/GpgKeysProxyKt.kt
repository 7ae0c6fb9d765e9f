/*
 * Creates a new GpgKeysProxy bound to this ApiService on each call.
 */
package circlet.client.api.impl

import circlet.client.api.GpgKeys
import circlet.platform.client.ApiService

public fun ApiService.gpgKeys() : GpgKeys = GpgKeysProxy(this)
