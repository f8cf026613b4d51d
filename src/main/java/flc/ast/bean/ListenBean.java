package flc.ast.bean;

import java.util.List;

/**
 * One group of sounds: its title and its sounds.
 */
public class ListenBean {
    public String title;
    public List<ListenChildBean> childList;

    public ListenBean(String title, List<ListenChildBean> childList) {
        this.title = title;
        this.childList = childList;
    }

    /**
     * One sound: its name, icon and background drawables, and its asset path.
     */
    public static class ListenChildBean {
        public String name;
        public int icon;
        public int bg;
        public String path;

        public ListenChildBean(String name, int icon, int bg, String path) {
            this.name = name;
            this.icon = icon;
            this.bg = bg;
            this.path = path;
        }
    }
}
