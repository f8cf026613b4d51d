/*
 * Appends one paint colour choice, with its selected flag, to the caller's list.
 */
package flc.ast.activity;

import java.util.List;

import flc.ast.bean.GraffitiColorBean;

public class GraffitiColorUtil {

    public static void addColor(String color, boolean selected, List<GraffitiColorBean> list) {
        list.add(new GraffitiColorBean(color, selected));
    }
}
