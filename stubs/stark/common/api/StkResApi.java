// Stand-in for the maker's content service (stark.common.api.StkResApi, not served; no network):
// serves the resources of a tag from the data file res_data.json next to this class (a class-path
// resource), one page at a time.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;

public class StkResApi {

    private static Map<String, List<StkResBean>> data;

    /** Answers with the page of the tag's resources named by params (page from 1, pageSize). */
    public static void getTagResourceList(LifecycleOwner owner, String tag, Map<String, String> params,
                                          IRetCallback<List<StkResBean>> callback) {
        int page = Integer.parseInt(params.get("page"));
        int size = Integer.parseInt(params.get("pageSize"));
        List<StkResBean> all = load().get(tag);
        if (all == null || page < 1 || size < 1) {
            callback.onResult(false, "no resources for " + tag + " page " + page, null);
            return;
        }
        int from = Math.min((page - 1) * size, all.size());
        callback.onResult(true, "", new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
    }

    private static synchronized Map<String, List<StkResBean>> load() {
        if (data == null) {
            try (InputStream in = StkResApi.class.getResourceAsStream("res_data.json")) {
                data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, List<StkResBean>>>() {}.getType());
            } catch (Exception e) {
                throw new IllegalStateException("res_data.json not on the class path", e);
            }
        }
        return data;
    }
}
