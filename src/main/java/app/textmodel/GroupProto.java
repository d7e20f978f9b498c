/*
 * Holds one bi field, members, and answers requests through the mode switch in o, where the jj
 * built for mode 3 receives PageProto.class among its args. The static block constructs the
 * default instance and then hands it with the class to th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class GroupProto extends th implements yi
{
  private static final GroupProto defaultInstance;
  private bi members;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", PageProto.class };
      return new jj(defaultInstance, "", args);
    case 3:
      return new GroupProto();
    case 4:
      // Mode 5 returns an m3_2 made from a null cast to the exoplayer2 y_2 type, whereas LineProto
      // builds its m3_2 from a null LineBuilderTag.
      return new m3_2((com.google.android.exoplayer2.y_2) null);
    case 5:
      return GroupProto.defaultInstance;
    }
  }
  
  public static app.textmodel.GroupProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public GroupProto() {
    // members starts as ij.q in every new instance.
    members = ij.q;
  }
  
  static {
    defaultInstance = new GroupProto();
    th.k(GroupProto.class, GroupProto.defaultInstance);
  }
}
