package circlet.m2.channel

import libraries.coroutines.extra.Lifetime

/**
 * Messages between the browser tabs of one user, handed in by the host application (null where
 * there are no tabs): chat drafts and the theme name are kept in step through it.
 */
interface BrowserTabsBus {
    fun send(topic: String, message: String)

    fun subscribe(lifetime: Lifetime, topic: String, handler: (String) -> Unit)
}
