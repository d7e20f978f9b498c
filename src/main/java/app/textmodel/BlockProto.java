/*
 * Holds an int named bits, three bi fields, an x7_2 box, an xc shape and a text string, and
 * answers every request through the mode switch in o. The static block builds the shared default
 * instance first and only then hands it, with the class, to th.k, so getDefaultInstance and mode 6
 * both return that one object.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.x7_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.xc;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class BlockProto extends th implements yi
{
  private static final BlockProto defaultInstance;
  private int bits;
  private bi languages;
  private bi lines;
  private bi symbols;
  private x7_2 box;
  private xc shape;
  private String text = "";
  
  @Override
  public final Object o(final int mode, final th message)
  {
    // Cases are keyed on mode minus one: mode 1 gives the byte 1, mode 3 a jj over the default
    // instance, mode 4 a fresh BlockProto, mode 5 a j_2, mode 6 the default instance; mode 2 or
    // any other value falls to null.
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", "", "", "", "", "" };
      return new jj(defaultInstance, "", args);
    case 3:
      return new BlockProto();
    case 4:
      return new j_2(null);
    case 5:
      return BlockProto.defaultInstance;
    }
  }
  
  public static app.textmodel.BlockProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public BlockProto() {
    // The chained assignments leave all three bi fields holding the very same ij.q reference, not
    // three separate objects.
    languages = ij.q;
    lines = languages;
    symbols = lines;
  }
  
  static {
    defaultInstance = new BlockProto();
    th.k(BlockProto.class, BlockProto.defaultInstance);
  }
}
