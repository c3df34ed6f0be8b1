// Stands in for the server's past and mock papers operations: the papers of a second-level category,
// hand-in (scored from the data file; each paper has its own copies of the questions), the report, redo and the wrong answers. Records are kept per
// user and paper in StubServer.records.
package com.evnovan.edu.stub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Scores hand-ins against the papers and questions in StubServer.data and keeps one JSON record
 * per user and paper under the key "<userId>:<examId>" in StubServer.records, which the report,
 * redo and wrong-answer ops read or remove. Question ids in the listing and in hand-in are per
 * paper: examId * 100 + position (paper 7, third question gives 703), as paperJson hands them out.
 * Hand-in therefore looks answers up by that number rather than by the data file's quesId. An
 * answer counts as right when its set of letters A to J matches the stored answer's, ignoring
 * case, order, repeats and other characters.
 */
object PaperOps {

    fun register(s: StubServer) {
        // papers of a second-level category, with the ids of those the user handed in
        s.op("6d32c17615fa16703aef7ac97a217566") { body, user ->
            val papers = papers(s).filter { it.get("categoryCode").asInt == body.get("code")?.asInt }
            val ids = papers.map { it.get("examId").asLong }
            s.ok(mapOf("papers" to papers.map { paperJson(s, it) },
                "doneIds" to ids.filter { user != null && s.records.containsKey("${user.id}:$it") }))
        }
        // hand in: {examId, useTime (seconds), answers: [{quesId, answer}]}
        s.op("40d62dd50ce0737b6cc09284e955dc27") { body, user ->
            if (user == null) return@op s.fail("请先登录")
            val paper = paper(s, body) ?: return@op s.fail("试卷不存在")
            val answers = body.getAsJsonArray("answers")?.map { it.asJsonObject }
                ?.associate { it.get("quesId").asLong to it.get("answer").asString } ?: emptyMap()
            var score = 0.0
            var right = 0
            var num = 0
            val sections = paper.getAsJsonArray("sections").map { it.asJsonObject }.map { section ->
                mapOf("name" to section.get("name").asString,
                    "data" to section.getAsJsonArray("questions").map { id ->
                        val q = s.question(id.asLong)
                        val answer = answers[paperQuesId(paper, num + 1)].orEmpty()
                        val status = when {
                            answer.isEmpty() -> 0
                            letters(answer) == letters(q.get("examAnswer")?.asString) -> 1
                            else -> 2
                        }
                        if (status == 1) {
                            right++
                            score += q.get("examQuesScore")?.asString?.toDoubleOrNull() ?: 0.0
                        }
                        num++
                        mapOf("num" to num, "examNumber" to num, "status" to status, "isDone" to answer.isNotEmpty())
                    })
            }
            val used = body.get("useTime")?.asLong ?: 0
            val record = JsonObject().apply {
                addProperty("commitTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
                addProperty("useTime", String.format(Locale.US, "%02d:%02d:%02d", used / 3600, used / 60 % 60, used % 60))
                addProperty("score", if (score % 1 == 0.0) score.toLong().toString() else score.toString())
                addProperty("rightNum", right)
                add("section", Gson().toJsonTree(sections))
            }
            s.records["${user.id}:${paper.get("examId").asLong}"] = record
            s.ok(mapOf("getRes" to record))
        }
        // report
        s.op("328216cad8480c2336d08be1f72821ac") { body, user ->
            val message = when {
                paper(s, body) == null -> "试卷不存在"
                user == null -> "请先登录"
                else -> null
            }
            val record = if (message == null) s.records["${user!!.id}:${body.get("examId").asLong}"] else null
            if (record != null) s.ok(mapOf("getRes" to record))
            else mapOf("message" to (message ?: "还没有交卷记录"), "data" to mapOf("getRes" to null))
        }
        // redo
        s.op("082d7b61a9040a2bb67a8b6bf8985d5a") { body, user ->
            if (user == null) return@op s.fail("请先登录")
            val paper = paper(s, body) ?: return@op s.fail("试卷不存在")
            s.records.remove("${user.id}:${paper.get("examId").asLong}")
            s.ok(mapOf("cleanRecord" to true))
        }
        // wrong answers of the record
        s.op("5c0ae6e732c1d18a2060d543720fcca8") { body, user ->
            val record = user?.let { s.records["${it.id}:${body.get("examId")?.asLong}"] }
                ?: return@op s.fail("还没有交卷记录")
            val sections = record.getAsJsonArray("section").map { it.asJsonObject }.mapNotNull { section ->
                val wrong = JsonArray()
                section.getAsJsonArray("data").filter { it.asJsonObject.get("status").asInt == 2 }.forEach { wrong.add(it) }
                if (wrong.size() == 0) null else mapOf("name" to section.get("name").asString, "data" to wrong)
            }
            s.ok(mapOf("getErrorInfo" to mapOf("section" to sections)))
        }
    }

    private fun papers(s: StubServer) = s.data.getAsJsonArray("papers").map { it.asJsonObject }

    private fun paper(s: StubServer, body: JsonObject): JsonObject? =
        papers(s).firstOrNull { it.get("examId").asLong == body.get("examId")?.asLong }

    /**
     * Paper JSON as the app reads it: editParseNew holds the questions in order, each numbered
     * in the paper and named after its section.
     */
    private fun paperJson(s: StubServer, paper: JsonObject): JsonObject {
        val json = paper.deepCopy()
        json.remove("sections")
        json.remove("categoryCode")
        val questions = JsonArray()
        paper.getAsJsonArray("sections").map { it.asJsonObject }.forEach { section ->
            section.getAsJsonArray("questions").forEach { id ->
                questions.add(s.question(id.asLong).apply {
                    addProperty("quesId", paperQuesId(paper, questions.size() + 1))
                    addProperty("examId", paper.get("examId").asLong)
                    addProperty("examNumber", questions.size() + 1)
                    addProperty("examQuesName", section.get("name").asString)
                })
            }
        }
        json.addProperty("totalNum", questions.size())
        json.add("editParseNew", questions)
        return json
    }

    /** A paper holds its own copy of each question, numbered after the paper. */
    private fun paperQuesId(paper: JsonObject, number: Int) = paper.get("examId").asLong * 100 + number

    private fun letters(answer: String?) = answer.orEmpty().uppercase().filter { it in 'A'..'J' }.toSortedSet()
}
