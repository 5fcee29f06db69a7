// Stand-in for the maker's base API client (stark.common.basic.retrofit.BaseApi): builds Retrofit clients.
package stark.common.basic.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApi {

    /** Receives one server response: the transport flag, its message and the parsed body. */
    public interface IObserverCallback {
        void onResult(boolean isSuc, String msg, Object obj);
    }

    protected Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
