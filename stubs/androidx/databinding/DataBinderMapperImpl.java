// Stands in for code the data binding compiler generates (androidx.databinding.DataBinderMapperImpl); the build runs no annotation processor.
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads: it merges in the app's layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obrinex.cropvideo.DataBinderMapperImpl());
    }
}
