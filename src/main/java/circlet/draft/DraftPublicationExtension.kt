/*
 * Pairs a PublicationDetails subclass with a factory that builds its view model from an optional
 * instance.
 */
package circlet.draft

import circlet.client.api.PublicationDetails
import kotlin.reflect.KClass

class DraftPublicationExtension<TImpl : PublicationDetails>(
    val forClass: KClass<TImpl>,
    val create: (TImpl?) -> PublicationDetailsVM<TImpl>
)
