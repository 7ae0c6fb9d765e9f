/*
 * Abstract base for subjects, each with a code and an optional parent, allowing nested chains.
 */
package circlet.platform.api.subscriptions

abstract class EventSubject(
        val code : String,
        val parent : EventSubject?)
