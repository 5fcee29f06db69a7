// Stand-in for the maker's url payload bean (stark.common.apis.stk.bean.ApiUrl).
package stark.common.apis.stk.bean;

public class ApiUrl {
    public String url;
}
