/*
 * Accepts exactly the ints 0, 1 and 2 through a; the shared INSTANCE is created once when the
 * class loads.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.wh;

public final class ValueVerifier implements wh
{
  public static final ValueVerifier INSTANCE;
  
  @Override
  public final boolean a(final int value)
  {
    boolean b;
    // Any other value, negatives included, falls to false; e.g. a(3) and a(-1) both return false.
    if (value == 0 || value == 1) {
      b = true;
    } else if (value == 2) {
      b = true;
    } else {
      b = false;
    }
    return b;
  }

  
  static {
    INSTANCE = new ValueVerifier();
  }
}
