// Stand-in for the maker's closed common library (com.welsalia.common): its data binding mapper. The stand-in
// brings no binding layouts, so the mapper is empty.
package com.welsalia.common;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
