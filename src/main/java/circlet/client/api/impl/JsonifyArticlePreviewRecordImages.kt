/*
 * Serializes the record's preview images into a JSON array, one element per image in iteration
 * order, each written by jsonify_ArticleMarkdownImage with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.ArticlePreviewRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyArticlePreviewRecordImages(
    private val record: ArticlePreviewRecord,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // previewImages is read when the function is invoked, not when it is built, so the images
        // current at that time are written; if there are none, nothing is pushed.
        for (image in record.previewImages) {
            arr.pushValue {
                value {
                    jsonify_ArticleMarkdownImage(
                        image,
                        this,
                        registry
                    )
                }
            }
        }
    }
}
