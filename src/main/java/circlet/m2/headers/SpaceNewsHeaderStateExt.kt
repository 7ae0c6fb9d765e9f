/*
 * Header state extension holding news feed channel content beside the shared context.
 */
package circlet.m2.headers

import circlet.client.api.SpaceNewsFeedChannel

class SpaceNewsHeaderStateExt(val content: SpaceNewsFeedChannel, context: M2ContactHeaderContext) :
    M2ContactHeaderStateExt(context)
