// Stand-in for the maker's content-service resource (stark.common.bean.StkResBean, not served):
// one resource of a tag, read from the stand-in's data file.
package stark.common.bean;

public class StkResBean {
    private String name;
    private String thumbUrl;
    private String url;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }
}
