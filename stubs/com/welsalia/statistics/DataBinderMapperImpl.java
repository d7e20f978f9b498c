// Stand-in for the data binding mapper of the maker's closed library com.welsalia.statistics (not served): the library
// brings no layouts here, so the mapper is empty.
package com.welsalia.statistics;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
