package flc.ast.bean;

/**
 * One paint colour choice: its colour string and whether it is the selected one.
 */
public class GraffitiColorBean {
    public String colorValue;
    public boolean selected;

    public GraffitiColorBean(String colorValue, boolean selected) {
        this.colorValue = colorValue;
        this.selected = selected;
    }
}
