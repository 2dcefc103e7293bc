package android.databinding;

/**
 * The mapper DataBindingUtil creates: the house list mapper, which brings in the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.github.elrivia.house_list.DataBinderMapperImpl());
    }
}
