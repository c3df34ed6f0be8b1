package app.main.permission.question

/**
 * Question sorts, as the server names them in examQuesSort.
 */
enum class QuestionType(private val code: String) {
    SINGLE("单选题"),
    MULTIPLE("多选题"),
    JUDGE("判断题"),
    MATERIAL("材料题");

    /**
     * The text must equal the server's examQuesSort value exactly, so it cannot be translated or
     * renamed.
     */
    fun code(): String = code
}
