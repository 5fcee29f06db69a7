// Stand-in for the maker's key info payload bean (stark.common.apis.stk.bean.KmKeyInfo); no member is read.
package stark.common.apis.stk.bean;

public class KmKeyInfo {
}
