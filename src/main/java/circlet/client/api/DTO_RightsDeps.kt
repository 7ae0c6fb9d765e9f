/*
 * Links one right code to an array of dependency codes, held as strings.
 */
package circlet.client.api

class DTO_RightsDeps(val code: String, val deps: Array<String>)
