/*
 * Supplies the Retrofit service for translation requests by passing the fixed base URL to
 * initRetrofit and creating BdTranslateService from it. sourceLang and targetLang are public
 * fields left unset here for callers to fill; setClient returns null.
 */
package app.translate;

import app.net.HttpClientConfig;

import stark.common.basic.retrofit.BaseApiSub;
import stark.common.other.baidu.translate.BdTranslateService;

/**
 * 百度翻译
 */
public final class BdTranslateApi extends BaseApiSub<BdTranslateService> {

    public String sourceLang;
    public String targetLang;

    @Override
    public final BdTranslateService createApiService() {
        return initRetrofit("https://fanyi-api.baidu.com/api/").create(BdTranslateService.class);
    }

    @Override
    public final HttpClientConfig setClient() {
        return null;
    }
}
