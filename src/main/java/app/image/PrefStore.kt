/*
 * Wraps one private SharedPreferences file in typed read and write helpers keyed by the constants
 * below. Scalars are stored and read by dispatching on the runtime type of the value or default,
 * while string lists go through Gson as a JSON string under one key. Each write opens an editor
 * and commits it synchronously, so a read right after sees the new value.
 */
package app.image

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object PrefStore {

    // constants
    private const val FILE_NAME = "edu_pref"

    // Preference keys
    const val PREF_GUIDE_FLAG = "pref_guide_flag"
    const val PREF_USERNAME = "pref_username"
    const val PREF_PASSWORD = "pref_password"
    const val PREF_IS_CHOOSE_EXAM_TYPE = "pref_exam_type"
    const val PREF_VERSION = "pref_version"
    const val PREF_VERSION_GUIDE = "pref_version_guide"
    const val PREF_TOKEN = "pref_token"
    const val PREF_USER_ID = "pref_user_id"
    const val PREF_PROTOCOL = "pref_protocol"
    const val PRACTICE_NUM = "practice_curr_exam_num"

    /**
     * Get preference by a given key; the type of the default value picks the stored type
     */
    fun getPreference(context: Context, key: String?, defValue: Any?): Any? {
        val pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // The default's type must match how the key was stored: reading a key written as Int with
        // a Long default makes SharedPreferences throw ClassCastException. A null or other-typed
        // default returns null without reading anything.
        return when (defValue) {
            is Int -> pref.getInt(key, defValue)
            is Long -> pref.getLong(key, defValue)
            is Float -> pref.getFloat(key, defValue)
            is String -> pref.getString(key, defValue)
            is Boolean -> pref.getBoolean(key, defValue)
            else -> null
        }
    }

    /**
     * Get string list by a given key
     */
    class StringListToken : TypeToken<java.util.ArrayList<String>>()
    fun getStringList(context: Context, key: String?): java.util.ArrayList<String>? {
        val pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val json = pref.getString(key, null)
        /**
         * An absent key yields null rather than an empty list; otherwise the stored JSON is parsed
         * into an ArrayList using the token's generic type.
         */
        return if(json != null) {
            val gson = Gson()
            val type = StringListToken().type
            gson.fromJson(json, type)
        } else {
            null
        }
    }

    fun remove(context: Context, key: String?) {
        val prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.remove(key)
        editor.commit()
    }

    /**
     * Put string list by key
     */
    fun putStringList(context: Context, key: String?, data: java.util.ArrayList<String>?){
        val pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = pref.edit()
        val gson = Gson()
        // A null list serializes to the JSON text "null", which getStringList parses back to null.
        val json = gson.toJson(data)
        editor.putString(key, json)
        editor.commit()
    }

    /**
     * Put value by a given key and value (any data type)
     */
    fun put(context: Context, key: String?, data: Any?) {
        val pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        val editor = pref.edit()

        // Values of any other type, including null, are skipped, yet the empty edit is still
        // committed.
        when (data) {
            is Int -> editor.putInt(key, data)
            is Long -> editor.putLong(key, data)
            is Float -> editor.putFloat(key, data)
            is String -> editor.putString(key, data)
            is Boolean -> editor.putBoolean(key, data)
        }
        editor.commit()
    }
}
