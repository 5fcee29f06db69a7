// Stand-in for the maker's Retrofit service of the key server (stark.common.apis.stk.KmApiService); no endpoint is called.
package stark.common.apis.stk;

public interface KmApiService {
}
