package flc.ast.bean;

/**
 * One picked picture, by its file path.
 */
public class SelectPictureBean {
    public String path;
}
