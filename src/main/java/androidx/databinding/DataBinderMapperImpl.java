package androidx.databinding;

/**
 * Loaded by DataBindingUtil's static initializer; it delegates to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tallabex.guns.DataBinderMapperImpl());
  }
}
