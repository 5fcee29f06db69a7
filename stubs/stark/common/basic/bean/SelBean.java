// Stand-in for the maker's base library (stark.common, not served): a bean that a list can mark as
// selected.
package stark.common.basic.bean;

public class SelBean {

    public boolean selected;
}
