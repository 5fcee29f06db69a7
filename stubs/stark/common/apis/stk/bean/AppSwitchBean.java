// Stand-in for the maker's switch payload bean (stark.common.apis.stk.bean.AppSwitchBean).
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
