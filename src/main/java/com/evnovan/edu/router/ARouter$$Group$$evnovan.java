/*
 * Fills the map ARouter passes in with the evnovan group's routes. loadInto maps each path to the
 * activity it opens, and params builds the name-to-type table of extras that the target reads. put
 * builds every entry as an activity route in this group, keyed by the same path stored inside it.
 */
package com.evnovan.edu.router;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnovan.edu.MainActivity;
import com.evnovan.edu.activities.ChangePhoneActivity;
import com.evnovan.edu.activities.ChangePwdActivity;
import com.evnovan.edu.activities.LogOffActivity;
import com.evnovan.edu.activities.PaperReportActivity;
import com.evnovan.edu.activities.ProtocolActivity;
import com.evnovan.edu.activities.QuestionListActivity;
import com.evnovan.edu.activities.SearchActivity;
import com.evnovan.edu.activities.SearchDetailActivity;
import com.evnovan.edu.activities.SearchResultForImgActivity;
import com.evnovan.edu.activities.SettingActivity;
import com.evnovan.edu.activities.VerificationPhoneActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's route table (group "evnovan"): every class with a @Route, registered by EvnoVanApp.
 */
public class ARouter$$Group$$evnovan implements IRouteGroup {

    // TypeKind ordinals that ARouter uses for @Autowired extras
    private static final int INT = 3;
    private static final int LONG = 4;
    private static final int STRING = 8;

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A null params table means the route declares no extras.
        put(atlas, "/evnovan/main", MainActivity.class, null);
        put(atlas, "/evnovan/report", PaperReportActivity.class, params("paper_id", LONG));
        put(atlas, "/evnovan/protocol", ProtocolActivity.class, params("type", INT));
        put(atlas, "/evnovan/search_result", SearchResultForImgActivity.class, params("img", STRING, "result", STRING));
        put(atlas, "/evnovan/setting", SettingActivity.class, null);
        put(atlas, "/evnovan/change_pwd", ChangePwdActivity.class, params("phone", STRING));
        put(atlas, "/evnovan/search", SearchActivity.class, null);
        put(atlas, "/evnovan/search_detail", SearchDetailActivity.class, params("quesId", INT, "examName", STRING));
        put(atlas, "/evnovan/next", VerificationPhoneActivity.class, null);
        put(atlas, "/evnovan/change_phone", ChangePhoneActivity.class, null);
        put(atlas, "/evnovan/logout", LogOffActivity.class, null);
        put(atlas, "/evnovan/question_list", QuestionListActivity.class,
                params("category_name", STRING, "category_code", INT, "category_code_two", INT));
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> cls, Map<String, Integer> params) {
        // Every route gets priority -1 and extras Integer.MIN_VALUE. A second put with the same
        // path replaces the first.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, cls, path, "evnovan", params, -1, Integer.MIN_VALUE));
    }

    /**
     * Takes alternating names and type ordinals. For example, ("img", STRING, "result", STRING)
     * gives {img=8, result=8}. An odd count throws ArrayIndexOutOfBoundsException, a value in the
     * wrong slot throws ClassCastException, and a repeated name keeps its last type.
     */
    private static Map<String, Integer> params(Object... nameAndType) {
        Map<String, Integer> params = new HashMap<>();
        for (int i = 0; i < nameAndType.length; i += 2) {
            params.put((String) nameAndType[i], (Integer) nameAndType[i + 1]);
        }
        return params;
    }
}
