/*
 * Declares the HTTP API, under the unfurls resource, for blocking and unblocking link unfurling
 * either individually or for the whole organization, and for checking and listing blocks. Every
 * block and unblock call takes the link plus a wholeHost flag.
 */
package circlet.client.api

import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "unfurls")
interface Unfurls {
    @Http.Post("block-unfurl")
    @HttpApiDoc("Block link unfurling.")
    suspend fun blockUnfurl(link: String, wholeHost: Boolean)

    @Http.Post("block-unfurl-global")
    @HttpApiDoc("Block link unfurling for organization.")
    suspend fun blockUnfurlForOrganization(link: String, wholeHost: Boolean)

    @Http.Post("unblock-unfurl")
    @HttpApiDoc("Disable link unfurling.")
    suspend fun unblockUnfurl(link: String, wholeHost: Boolean)

    @Http.Post("unblock-unfurl-global")
    @HttpApiDoc("Disable blocking link unfurling for organization.")
    suspend fun unblockUnfurlForOrganization(link: String, wholeHost: Boolean)

    @Http.Post("check-blocked")
    suspend fun checkBlocked(link: String): Boolean

    /**
     * Paged: BatchInfo picks the slice to return and Batch carries those entries.
     */
    @Http.Get("list-blocked")
    suspend fun listBlocked(batchInfo: BatchInfo): Batch<UnfurlsBlockListEntry>
}
