// Stand-in for the maker's closed TopOn ad wrapper (com.welsalia.topon): its data binding mapper; the stand-in
// brings no binding layouts, so the mapper is empty.
package com.welsalia.topon;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
