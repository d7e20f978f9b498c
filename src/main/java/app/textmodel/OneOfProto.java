/*
 * Holds a single value slot typed Object together with an int valueCase that starts at 0, and
 * answers requests through o's mode switch; the jj built for mode 3 gets the TimestampMessage and
 * TimedRecord classes among its args. The static block builds the default instance and registers
 * it with th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.m1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class OneOfProto extends th implements yi
{
  private static final OneOfProto defaultInstance;
  /**
   * value stays null on new instances, since only valueCase has an initializer.
   */
  private Object value;
  private int valueCase = 0;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", TimestampMessage.class, TimedRecord.class };
      return new jj(defaultInstance, "", args);
    case 3:
      return new OneOfProto();
    case 4:
      return new m1_2(null);
    case 5:
      return OneOfProto.defaultInstance;
    }
  }
  
  public static app.textmodel.OneOfProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public OneOfProto() {
    super();
  }
  
  static {
    defaultInstance = new OneOfProto();
    th.k(OneOfProto.class, OneOfProto.defaultInstance);
  }
}
