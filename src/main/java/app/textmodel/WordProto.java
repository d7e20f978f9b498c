/*
 * Stores an int named bits, an int confidence and a text string, and serves requests through o's
 * mode switch; ElementProto names this class among its mode 3 args. The static block constructs
 * the default instance and passes it with the class to th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m0_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class WordProto extends th implements yi
{
  private static final WordProto defaultInstance;
  private int bits;
  private int confidence;
  private String text = "";
  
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
      return new WordProto();
    case 4:
      // Mode 5 returns an m0_2 built from null; o(7, x) or o(0, x) fall to the default branch and
      // return null.
      return new m0_2(null);
    case 5:
      return WordProto.defaultInstance;
    }
  }
  
  public static app.textmodel.WordProto getDefaultInstance() {
    return defaultInstance;
  }
  
  static {
    defaultInstance = new WordProto();
    th.k(WordProto.class, WordProto.defaultInstance);
  }
}
