// Stand-in for the maker's content-service client (stark.common.api.StkApi, not served): the
// paging parameters of a request.
package stark.common.api;

import java.util.HashMap;
import java.util.Map;

public class StkApi {

    /** Paging parameters; page starts at 1. */
    public static Map<String, String> createParamMap(int page, int size) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(size));
        return map;
    }
}
