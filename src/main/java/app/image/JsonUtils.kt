package app.image

import com.google.gson.Gson

object JsonUtils {

    @JvmField
    val gson = Gson()

    fun toJson(src: Any?): String = gson.toJson(src)

    /**
     * A null json gives null, as Gson does. Malformed json throws JsonSyntaxException.
     */
    fun <T> fromJson(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    fun <T> getObjByJson(json: String?, cls: Class<T>): T = fromJson(json, cls)

    /**
     * The request body of a call whose parameters are all in the map.
     */
    fun buildParams(params: HashMap<String, Any>): String = toJson(params)
}
