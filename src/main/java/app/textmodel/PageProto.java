/*
 * Stores an int named bits, an Object slot named kind, a title string and a pageIndex starting at
 * 0, and answers requests through o's mode switch, whose mode 3 jj receives ContainerProto.class
 * among five args. The static block builds the default instance and registers it with th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.h2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class PageProto extends th implements yi
{
  private static final PageProto defaultInstance;
  private int bits;
  /**
   * kind is null on every new instance, since neither its declaration nor the constructor assigns
   * it.
   */
  private Object kind;
  private String title = "";
  private int pageIndex = 0;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", "", "", ContainerProto.class };
      return new jj(defaultInstance, "", args);
    case 3:
      return new PageProto();
    case 4:
      // Mode 5 gives an i2_2 built from a null cast to h2_2.
      return new i2_2((h2_2) null);
    case 5:
      return PageProto.defaultInstance;
    }
  }
  
  public static app.textmodel.PageProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public PageProto() {
    super();
  }
  
  static {
    defaultInstance = new PageProto();
    th.k(PageProto.class, PageProto.defaultInstance);
  }
}
