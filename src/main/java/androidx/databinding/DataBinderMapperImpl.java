package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, as the data binding compiler generates it: it
 * merges this app's mapper, which brings in the libraries' mappers itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tordera.brandapp.DataBinderMapperImpl());
  }
}
