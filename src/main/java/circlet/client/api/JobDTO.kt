/*
 * Data object for a job; it declares no properties.
 */
package circlet.client.api

class JobDTO
