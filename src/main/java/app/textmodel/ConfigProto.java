/*
 * Carries an int named bits, a label string and an enabled flag, and serves all requests through
 * the mode switch in o; the static block creates the lone default instance before registering it
 * with th.k alongside the class.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class ConfigProto extends th implements yi
{
  private static final ConfigProto defaultInstance;
  private int bits;
  private String label = "";
  /**
   * enabled is false until assigned, since no constructor is declared and Java zero-initializes
   * it.
   */
  private boolean enabled;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    // Subtracting one maps mode 1 to the byte 1, mode 3 to a jj built on the default instance,
    // mode 4 to a new ConfigProto, mode 5 to a v1_2 and mode 6 to the shared default; modes 0, 2
    // or above 6 return null.
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", "" };
      return new jj(defaultInstance, "", args);
    case 3:
      return new ConfigProto();
    case 4:
      return new v1_2(null);
    case 5:
      return ConfigProto.defaultInstance;
    }
  }
  
  public static app.textmodel.ConfigProto getDefaultInstance() {
    return defaultInstance;
  }
  
  static {
    defaultInstance = new ConfigProto();
    th.k(ConfigProto.class, ConfigProto.defaultInstance);
  }
}
