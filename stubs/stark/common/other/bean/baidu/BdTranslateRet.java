// Stand-in for the maker's Baidu translate response bean (stark.common.other.bean.baidu.BdTranslateRet), parsed by Gson.
package stark.common.other.bean.baidu;

import java.util.List;

public class BdTranslateRet {
    private String from;
    private String to;
    private String error_code;
    private String error_msg;
    private List<TransRet> trans_result;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<TransRet> getTrans_result() {
        return trans_result;
    }

    public static class TransRet {
        private String src;
        private String dst;

        public String getSrc() {
            return src;
        }

        public String getDst() {
            return dst;
        }
    }
}
