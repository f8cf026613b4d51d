package flc.ast.bean;

/**
 * One mosaic pattern choice: its drawable id and whether it is the selected one.
 */
public class GraffitiBitmapBean {
    public int resId;
    public boolean selected;

    public GraffitiBitmapBean(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }
}
