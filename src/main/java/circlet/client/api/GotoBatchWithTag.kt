/*
 * Pairs a tag string with one batch of go-to-everything items.
 */
package circlet.client.api

import runtime.batch.Batch

class GotoBatchWithTag(val tag: String, val batch: Batch<GoToEverythingItem>)
