package circlet.m2.channel

import libraries.coroutines.extra.Lifetime

/**
 * Carries values between the browser tabs of one signed-in member, by topic. A browser host hands
 * it in; other hosts have none.
 */
interface BrowserTabsBus {
    /**
     * A null value is carried as it is.
     */
    fun publish(topic: String, value: String?)

    fun subscribe(lifetime: Lifetime, topic: String, handler: (String?) -> Unit)
}
