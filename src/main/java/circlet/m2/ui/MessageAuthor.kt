/*
 * Holds the display name and icon shown for a message's author.
 */
package circlet.m2.ui

class MessageAuthor(val name: String, val icon: ChatIcon)
