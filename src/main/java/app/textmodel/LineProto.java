/*
 * Holds an int named bits, an isVertical flag, a text string and a bi of words, dispatching
 * requests through o's mode switch. Loading the class builds the default instance and passes it
 * with the class to th.k, and getDefaultInstance returns that same object.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import markers.LineBuilderTag;

public final class LineProto extends th implements yi
{
  private static final LineProto defaultInstance;
  private int bits;
  /**
   * isVertical is false until assigned.
   */
  private boolean isVertical;
  private String text = "";
  private bi words;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    // Tracing o(6, null): 6 minus 1 is 5, so the shared default instance comes back; o(1, x)
    // returns the byte 1 whatever x is.
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", "", "" };
      return new jj(defaultInstance, "", args);
    case 3:
      return new LineProto();
    case 4:
      return new m3_2((LineBuilderTag) null);
    case 5:
      return LineProto.defaultInstance;
    }
  }
  
  public static app.textmodel.LineProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public LineProto() {
    // The explicit super() changes nothing, as Java would insert it anyway; words is then set to
    // ij.q.
    super();
    words = ij.q;
  }
  
  static {
    defaultInstance = new LineProto();
    th.k(LineProto.class, LineProto.defaultInstance);
  }
}
