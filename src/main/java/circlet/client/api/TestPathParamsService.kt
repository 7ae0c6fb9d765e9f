/*
 * Declares suspend HTTP endpoints under the resource path test-services/{serviceId}/sub-resource.
 * Each annotation picks the verb and sub-path, and each parameter list has a different shape:
 * dates, optional values, enums, batches, typed path and query values, arrays, defaults and maps.
 * Every method takes serviceId first to fill the resource placeholder, and haName does so under
 * another Kotlin name. Most methods are abstract, but datesOut, hiddenEndpoint, default and maps
 * have bodies that an implementer gets unless it overrides them.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.annotations.Rest
import circlet.platform.api.httpApi.HA_Primitive
import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(
    resource = "test-services/{serviceId}/sub-resource",
    displayPlural = "Test Services Sub-Resource Units",
    hideAllEndpoints = true
)
interface TestPathParamsService {
    @Rest.Get
    suspend fun pathParamConcat(
        serviceId: String,
        id: String
    ) : String

    @Rest.Get(path = "ha-name")
    suspend fun haName(
        @HttpApiName("serviceId") blaBla: String
    ) : String

    /**
     * kDate is typed JodaDate despite its name; only kDateTime uses KDateTime.
     */
    @Rest.Get(path = "dates")
    suspend fun datesGet(
        serviceId: String,
        aDate: JodaDate,
        kDate: JodaDate,
        aDateTime: JodaDateTime,
        kDateTime: KDateTime
    ) : Boolean

    @Rest.Create(path = "dates")
    suspend fun dates(
        serviceId: String,
        aDate: JodaDate,
        kDate: JodaDate,
        aDateTime: JodaDateTime,
        kDateTime: KDateTime
    ) : Boolean

    /**
     * The body ignores serviceId and echoes the four date values into ALotOfDates.
     */
    @Http.Post(path = "dates-out")
    suspend fun datesOut(
        serviceId: String,
        aDate: JodaDate,
        kDate: JodaDate,
        aDateTime: JodaDateTime,
        kDateTime: KDateTime
    ) = ALotOfDates(aDate, kDate, aDateTime, kDateTime)

    /**
     * Only nullableString and nullableInt allow null inside their KOption; string does not.
     */
    @Rest.Create(path = "options")
    suspend fun optionsPost(
        serviceId: String,
        string: KOption<String>,
        nullableString: KOption<String?>,
        nullableInt: KOption<Int?>
    ) : String

    @Rest.Get(path = "enums")
    suspend fun enumGet(
        serviceId: String,
        value: HA_Primitive
    ) : HA_Primitive

    @Rest.Create(path = "enums")
    suspend fun enumPost(
        serviceId: String,
        value: HA_Primitive
    ) : HA_Primitive

    @Rest.Query(path = "natural")
    suspend fun natural(
        serviceId: String,
        batchInfo: BatchInfo
    ) : Batch<Int>

    @Rest.Create(path = "natural")
    suspend fun naturalPost(
        serviceId: String,
        batchInfo: BatchInfo
    ) : Batch<Int>

    /**
     * The int placeholder shares its segment with the literal prefix "int:", and person binds a
     * Ref rather than a string.
     */
    @Rest.Get(path="non-string-path-params/{person}/int:{int}")
    suspend fun nonStringPathParams(
        serviceId: String,
        person: Ref<TD_MemberProfile>,
        int: Int
    ) : String

    @Http.Post(path = "open-hierarchy")
    suspend fun openHierarchy(
        serviceId: String,
        open: Open
    ): Interface

    @Http.Get(path = "greet-with-delay")
    suspend fun greet(
        serviceId: String,
        who: String,
        delay: Int
    ): String

    @Http.Get(path = "query-arrays")
    suspend fun queryArrays(
        serviceId: String,
        people: List<Ref<TD_MemberProfile>>,
        ids: List<String>,
        ints: Array<Int>,
        dates: List<JodaDate>
    ): String

    @Http.Get(path = "project-key")
    suspend fun getProjectKey(
        serviceId: String,
        key: ProjectKey,
        keys: Array<ProjectKey>
    ): String

    @Http.Get(path = "deprecated")
    @HttpApiDeprecated("Can't touch this", since = "the very beginning", forRemoval = true)
    suspend fun deprecatedEndpoint(
        serviceId: String
    ): String

    @Http.Get(path = "hidden")
    @Suppress("unused", "UNUSED_PARAMETER")
    suspend fun hiddenEndpoint(
        serviceId: String
    ): String = serviceId // tricky thing not to make it abstract

    /**
     * The strings "2" and "3" must match the Kotlin defaults of a and b. With neither given, the
     * body returns 2 + 3 = 5; with a = 10 it returns 13.
     */
    @Http.Get(path = "default")
    @DefaultParameterValues(params = [
        DefaultParameterValues.Param("a", "2"),
        DefaultParameterValues.Param("b", "3")
    ])
    suspend fun default(
        serviceId: String,
        a: Int = 2,
        b: Int = 3
    ) = a + b

    /**
     * Values are Kotlin expressions written as strings, so string defaults keep escaped quotes and
     * arrays are written as arrayOf(...). Each of the eight names matches a parameter whose
     * default has that value.
     */
    @Http.Get(path = "default-and-nullable")
    @DefaultParameterValues(params = [
        DefaultParameterValues.Param("dInt", "100"),
        DefaultParameterValues.Param("dnInt", "100"),
        DefaultParameterValues.Param("dString", "\"100\""),
        DefaultParameterValues.Param("dnString", "\"100\""),
        DefaultParameterValues.Param("dIntArray", "arrayOf(100)"),
        DefaultParameterValues.Param("dStringArray", "arrayOf(\"100\")"),
        DefaultParameterValues.Param("dnIntArray", "arrayOf(100)"),
        DefaultParameterValues.Param("dnStringArray", "arrayOf(\"100\")"),
    ])
    /**
     * A leading d marks a default and n marks nullability: nIntArray holds nullable elements,
     * while intNArray is itself nullable. Defaulted parameters come before required ones such as
     * nInt, so Kotlin callers must use named arguments to skip them.
     */
    suspend fun defaultAndNullable(
        serviceId: String,
        dInt: Int = 100,
        nInt: Int?,
        dnInt: Int? = 100,

        string: String,
        dString: String = "100",
        nString: String?,
        dnString: String? = "100",

        intArray: Array<Int>,
        dIntArray: Array<Int> = arrayOf(100),
        intNArray: Array<Int>?,

        stringArray: Array<String>,
        dStringArray: Array<String> = arrayOf("100"),
        stringNArray: Array<String>?,

        nIntArray: Array<Int?>,
        dnIntArray: Array<Int?> = arrayOf(100),

        nStringArray: Array<String?>,
        dnStringArray: Array<String?> = arrayOf("100")
    ): DefaultAndNullableResult

    @Http.Get(path = "url-param/{profile}")
    suspend fun getUrlParam(
        serviceId: String,
        profile: TestProfileId,
        queryParamProfiles: List<TestProfileId>
    ): List<TestProfileId>

    @Http.Post(path = "url-param/{profile}")
    suspend fun postUrlParam(
        serviceId: String,
        profile: TestProfileId,
        body: Array<TestProfileId>
    ): Array<TestProfileId>

    /**
     * Each entry becomes value.s mapped to Open1 of the key length, so {"abc" to an Open2 with s =
     * "x"} gives {"x" to Open1(3)}. If two values share s, associate keeps the later entry.
     */
    @Http.Post(path = "maps")
    suspend fun maps(
        serviceId: String,
        map: Map<String, Open2>
    ) = map.entries.associate { it.value.s to Open1(it.key.length) }
}
