/*
 * Stores an int named bits, a tag string and an active flag, routing every request through o's
 * mode switch; loading the class builds one default instance and passes it with the class to th.k,
 * and getDefaultInstance returns that same object.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import tags.FlagBuilderTag;

public final class FlagProto extends th implements yi
{
  private static final FlagProto defaultInstance;
  private int bits;
  private String tag = "";
  /**
   * active is false until assigned, since no constructor sets it.
   */
  private boolean active;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", "" };
      return new jj(defaultInstance, "", args);
    case 3:
      return new FlagProto();
    case 4:
      // Mode 5 yields a t_2 built from a null cast to FlagBuilderTag.
      return new t_2((FlagBuilderTag) null);
    case 5:
      return FlagProto.defaultInstance;
    }
  }
  
  public static app.textmodel.FlagProto getDefaultInstance() {
    return defaultInstance;
  }
  
  static {
    defaultInstance = new FlagProto();
    th.k(FlagProto.class, FlagProto.defaultInstance);
  }
}
