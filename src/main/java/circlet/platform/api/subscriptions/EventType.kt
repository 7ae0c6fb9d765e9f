/*
 * Declares an empty interface with no members, serving only as a shared type.
 */
package circlet.platform.api.subscriptions

interface EventType
