/*
 * Named accessors that each read one property from a DR_Draft and serve as DraftChange keys.
 * Without an equals override, each companion instance is its own key. Covariance lets a
 * DraftProp<String> be used as a DraftProp<Any?>.
 */
package circlet.draft

import circlet.client.api.DR_Draft
import circlet.client.api.PublicationDetails

internal abstract class DraftProp<out T>(val name: String) {

    abstract fun getValue(draft: DR_Draft): T

    companion object {
        val TITLE: DraftProp<String> = object : DraftProp<String>("TITLE") {
            override fun getValue(draft: DR_Draft): String = draft.title
        }
        val PUBLICATION_DETAILS: DraftProp<PublicationDetails?> = object : DraftProp<PublicationDetails?>("PUBLICATION_DETAILS") {
            override fun getValue(draft: DR_Draft): PublicationDetails? = draft.publicationDetails2
        }
    }
}
