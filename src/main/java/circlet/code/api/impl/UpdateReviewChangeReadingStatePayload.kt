/*
 * Builds the JSON body for updating whether a file change in a review has been read, as a function
 * applied to a JsonBuilderContext. Invoking it writes the project through a separate value object
 * that receives this payload, then writes the string and boolean fields in order.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier

import runtime.json.JsonBuilderContext

import kotlin.jvm.functions.Function1

internal class UpdateReviewChangeReadingStatePayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier,
    private val reviewId: String,
    private val repository: String,
    private val filePath: String,
    private val blobId: String?,
    private val isDeleted: Boolean,
    private val isRead: Boolean,
    private val markedManually: Boolean
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project identifier is written by a nested builder
        jsonObjectNode.putValue("project", UpdateReviewChangeReadingStateProjectValue(this))
        jsonObjectNode.put("reviewId", reviewId)
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("filePath", filePath)
        // When blobId is null the key is left out of the object entirely rather than written as a
        // null value.
        blobId?.let { jsonObjectNode.put("blobId", blobId) }
        jsonObjectNode.put("isDeleted", isDeleted)
        jsonObjectNode.put("isRead", isRead)
        jsonObjectNode.put("markedManually", markedManually)
    }
}
