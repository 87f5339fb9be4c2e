/*
 * Supplies the one mapper the data binding runtime queries for bindings, filled at construction
 * with the module mapper whose lookups it merges.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, as the databinding compiler
 * generates it per app: it delegates to the app module's mapper, which brings in the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renbevex.renbevex.DataBinderMapperImpl());
  }
}
