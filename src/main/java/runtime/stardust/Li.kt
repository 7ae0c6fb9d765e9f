/*
 * Text-holding tag named "li", built on TagWithText.
 */
package runtime.stardust

class Li : TagWithText("li")
