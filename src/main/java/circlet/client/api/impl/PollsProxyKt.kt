/*
 * Gives ApiService a polls() extension that returns a PollsProxy bound to this service.
 */
@file:JvmName("PollsProxyKt")

package circlet.client.api.impl

import circlet.client.api.Polls
import circlet.platform.client.ApiService

fun ApiService.polls(): Polls = PollsProxy(this)
