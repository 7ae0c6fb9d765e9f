package circlet.m2.threads

import circlet.client.api.M2ChannelContentInfo
import circlet.client.api.M2ItemContentDetails
import circlet.extensions.ExtensionsContainer
import circlet.extensions.TraitWithContext

/**
 * The content a thread panel's header shows while the thread opens, by the kind of its first
 * message. With none registered for a kind, the header is the plain thread header of the preview.
 */
val threadLoadingPlaceholderEP: TraitWithContext<M2ChannelContentInfo, M2ItemContentDetails, M2ThreadPreviewVm> by
    ExtensionsContainer.createContextTrait("chat.thread.loading.placeholder")
