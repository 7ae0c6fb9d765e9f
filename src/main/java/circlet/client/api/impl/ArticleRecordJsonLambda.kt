/*
 * Fills a JSON array with an ArticleRecord's aliases, pushing one value per alias in list order;
 * an empty alias list pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ArticleRecordJsonLambda(val record: ArticleRecord, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(context: JsonArrayBuilderContext) {

        for (i in record.aliases) {
            // Passing this lets each alias lambda read registry from its outer.
            context.pushValue(ArticleRecordAliasJsonLambda(i, this, context))
        }
    }

}
