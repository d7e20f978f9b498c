package com.welsalia.kjzl.photocrop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradelio.liveling.R;
import com.welsalia.kjzl.photocrop.databinding.ActivityCropBindingImpl;
import com.welsalia.kjzl.photocrop.databinding.ActivityPreviewCropBindingImpl;

import java.util.HashMap;

/**
 * The photo-crop module's layouts and their binding classes; the app's mapper lists it among its
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYPREVIEWCROP = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final HashMap<String, Integer> LAYOUT_NAME_TO_ID = new HashMap<String, Integer>(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_crop, LAYOUT_ACTIVITYPREVIEWCROP);
    LAYOUT_NAME_TO_ID.put("layout/activity_crop_0", R.layout.activity_crop);
    LAYOUT_NAME_TO_ID.put("layout/activity_preview_crop_0", R.layout.activity_preview_crop);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPREVIEWCROP: {
          if ("layout/activity_preview_crop_0".equals(tag)) {
            return new ActivityPreviewCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_crop is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_NAME_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
