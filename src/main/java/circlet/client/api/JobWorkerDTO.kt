/*
 * Data object for a job worker; it declares no properties.
 */
package circlet.client.api

class JobWorkerDTO
