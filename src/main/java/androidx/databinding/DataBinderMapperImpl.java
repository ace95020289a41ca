package androidx.databinding;

/**
 * The application's data-binding registry, which DataBindingUtil loads by this name: it hands every
 * lookup to the app package's registry, which collects the registries of all its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.eldevan.mountainview.DataBinderMapperImpl());
    }
}
