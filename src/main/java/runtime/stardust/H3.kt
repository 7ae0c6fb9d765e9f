/*
 * Text-holding tag named "h3", built on TagWithText.
 */
package runtime.stardust

class H3 : TagWithText("h3")
