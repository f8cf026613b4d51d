// Stand-in for the maker's stark.common library (not served): one item of a content API tag list;
// the field names are the JSON keys.
package stark.common.bean;

import java.util.List;

public class StkResourceBean {
    private String name;
    private String desc;
    private List<String> thumbnailUrlList;
    private String read_url;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getThumbnailUrlList() {
        return thumbnailUrlList;
    }

    public String getRead_url() {
        return read_url;
    }
}
