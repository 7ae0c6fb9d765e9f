package circlet.extensions

import circlet.client.api.M2ChannelContentInfo
import circlet.gotoEverything.SearchAreaPresentation

/**
 * The search area a channel offers; null when it offers none.
 */
interface ChannelAreaPresenter {
    fun searchArea(channelContentInfo: M2ChannelContentInfo): SearchAreaPresentation?
}
