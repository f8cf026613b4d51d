package flc.ast.bean;

/**
 * One saved record: file name, file path, format label, size text, a flag and the save date.
 */
public class TransferBean {
    public String name;
    public String url;
    public String format;
    public String size;
    public boolean selected;
    public String date;

    public TransferBean(String name, String url, String format, String size, boolean selected, String date) {
        this.name = name;
        this.url = url;
        this.format = format;
        this.size = size;
        this.selected = selected;
        this.date = date;
    }
}
