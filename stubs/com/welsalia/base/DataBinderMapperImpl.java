// Stand-in for the maker's closed base library (com.welsalia.base): its data binding mapper. The library's one
// layout here (base_fragment_contain_layout) is a plain view binding, so the mapper is empty.
package com.welsalia.base;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
