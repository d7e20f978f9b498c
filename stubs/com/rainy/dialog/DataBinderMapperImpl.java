// Stand-in for the rainy dialog library's data binding mapper (com.rainy.dialog, not served): the library brings
// no layouts of its own here, so the mapper is empty.
package com.rainy.dialog;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
