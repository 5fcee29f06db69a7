// Stand-in for the maker's Retrofit service of Baidu translate (stark.common.other.baidu.translate.BdTranslateService); no endpoint is called.
package stark.common.other.baidu.translate;

public interface BdTranslateService {
}
