package androidx.databinding;

/**
 * The mapper DataBindingUtil loads; written by hand in place of the databinding compiler's output.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
