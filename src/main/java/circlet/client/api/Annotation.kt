/*
 * Wraps a list of git annotate sections, exposed as back.
 */
package circlet.client.api

class Annotation(val back : List<GitAnnotateSection>) {

}
