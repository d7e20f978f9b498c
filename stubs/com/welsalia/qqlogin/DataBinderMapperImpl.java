// Stand-in for the data binding mapper of the maker's closed library com.welsalia.qqlogin (not served): the library
// brings no layouts here, so the mapper is empty.
package com.welsalia.qqlogin;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
