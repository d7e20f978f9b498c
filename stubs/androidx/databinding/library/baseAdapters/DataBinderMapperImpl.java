// Stand-in for the AndroidX data binding runtime (androidx.databinding; not served here):
// the mapper of the binding-adapters library, which has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
