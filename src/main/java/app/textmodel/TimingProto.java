/*
 * Keeps an int named bits and two long values, startTime and endTime, and answers requests through
 * o's mode switch; ContainerProto names this class among the args of its own mode 3 jj. Class
 * loading builds the single default instance and registers it with th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.r3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class TimingProto extends th implements yi
{
  private static final TimingProto defaultInstance;
  private int bits;
  private long startTime;
  /**
   * Both times read 0 until assigned, since no constructor is declared and neither field has an
   * initializer.
   */
  private long endTime;
  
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
      return new TimingProto();
    case 4:
      return new r3_2(null);
    case 5:
      return TimingProto.defaultInstance;
    }
  }
  
  public static app.textmodel.TimingProto getDefaultInstance() {
    return defaultInstance;
  }
  
  static {
    defaultInstance = new TimingProto();
    th.k(TimingProto.class, TimingProto.defaultInstance);
  }
}
