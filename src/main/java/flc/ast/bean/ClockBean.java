package flc.ast.bean;

/**
 * One sleep clock choice: its length in minutes and whether it is the selected one.
 */
public class ClockBean {
    public int time;
    public boolean selected;

    public ClockBean(int time, boolean selected) {
        this.time = time;
        this.selected = selected;
    }
}
