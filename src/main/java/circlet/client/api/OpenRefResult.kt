/*
 * Wraps one Ref pointing at OpenRefData as a result value.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class OpenRefResult(val ref : Ref<OpenRefData>)
