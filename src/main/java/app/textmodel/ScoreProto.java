/*
 * Holds an int named bits, a float confidence and a long timestamp, answering requests through o's
 * mode switch; the static block builds the default instance and passes it with the class to th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class ScoreProto extends th implements yi
{
  private static final ScoreProto defaultInstance;
  private int bits;
  private float confidence;
  private long timestamp;
  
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
      return new ScoreProto();
    case 4:
      return new w_2(null);
    case 5:
      return ScoreProto.defaultInstance;
    }
  }
  
  public static app.textmodel.ScoreProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public ScoreProto() {
    // confidence starts at 0.5 rather than Java's default 0.0, and because the default instance is
    // made by this constructor it carries 0.5 too, while timestamp stays 0.
    confidence = 0.5f;
  }
  
  static {
    defaultInstance = new ScoreProto();
    th.k(ScoreProto.class, ScoreProto.defaultInstance);
  }
}
