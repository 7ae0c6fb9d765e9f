package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.DefaultParameterValues.Param
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "todo", displaySingular = "To-Do Item", displayPlural = "To-Do Items")
interface Todo {
    suspend fun applyModifications(modifications: List<TodoModification>)

    suspend fun todos(): List<Ref<TodoItemRecord>>

    @HttpApiDoc("Create a new To-Do item, with an optional due date.")
    @DefaultParameterValues(Param("dueDate", "null"))
    @Rest.Create
    suspend fun createTask(
        text: String,
        dueDate: JodaDate? = null
    ): Ref<TodoItemRecord>

    /**
     * Per the doc string, a null argument leaves that field untouched. The DefaultParameterValues
     * entries mirror the Kotlin null defaults so HTTP callers can omit them.
     */
    @HttpApiDoc("Update an existing To-Do item. Optional parameters will be ignored when not specified, and updated otherwise.")
    @DefaultParameterValues(Param("text", "null"), Param("dueDate", "null"), Param("open", "null"))
    @Rest.Update
    suspend fun updateTask(
        id: String,
        text: String? = null,
        dueDate: JodaDate? = null,
        open: Boolean? = null
    )

    @HttpApiDoc("Delete an existing To-Do item.")
    @DefaultParameterValues()
    @Rest.Delete
    suspend fun deleteTask(id: String)

    /**
     * The filters combine with AND, so open=true plus a from date returns only open items that
     * also meet the from bound.
     */
    @HttpApiDoc("Get all To-Do items that match given parameters. Parameters are applied as 'AND' filters.")
    @DefaultParameterValues(Param("open", "null"), Param("from", "null"), Param("till", "null"))
    @Rest.Query
    suspend fun getTasks(
        batchInfo: BatchInfo,
        open: Boolean? = null,
        from: JodaDate? = null,
        till: JodaDate? = null
    ): Batch<Ref<TodoItemRecord>>

    suspend fun getHistory(batchInfo: BatchInfo): Batch<Ref<TodoItemRecord>>

    /**
     * Exposed as a POST to "deletetaskswithtext" rather than through a Rest verb, and its doc
     * string is left empty.
     */
    @HttpApiDoc("")
    @Http.Post(path = "deletetaskswithtext", displayName = "Delete tasks")
    @DefaultParameterValues()
    suspend fun deleteTasksWithText(text: String)

    suspend fun checkDailyDigest()
}
