/*
 * Extension point for publication-details view model factories, registered under a fixed id.
 * registerTrait wraps a class and its factory into a DraftPublicationExtension and adds it to EP.
 */
package circlet.draft

import circlet.client.api.PublicationDetails
import circlet.extensions.ExtensionPoint
import circlet.extensions.ExtensionsContainer
import kotlin.reflect.KClass
import runtime.async.EmptyAnnotation

@EmptyAnnotation
object DraftPublicationVmExtensions {
    internal val EP: ExtensionPoint<DraftPublicationExtension<*>> by ExtensionsContainer.createEP<DraftPublicationExtension<*>>("space.document.publishing.details.vm")

    fun <TImpl : PublicationDetails> registerTrait(forClass: KClass<TImpl>, create: (TImpl?) -> PublicationDetailsVM<TImpl>) {
        EP.register(DraftPublicationExtension(forClass, create))
    }
}
