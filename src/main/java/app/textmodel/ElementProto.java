/*
 * Holds an int named bits, a bi of symbols and a text string, and is the only class here declared
 * with the generic arguments th<ElementProto, t_2>. Its o switch answers mode 5 with a t_2 built
 * from a null ElementBuilderTag, and the static block creates the default instance and registers
 * it with th.k when the class loads.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import tags.ElementBuilderTag;

public final class ElementProto extends th<ElementProto, t_2> implements yi
{
  private static final ElementProto defaultInstance;
  private int bits;
  private bi symbols;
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
      // WordProto.class is the only class reference among the four args handed to jj.
      final Object[] args = { "", "", WordProto.class, "" };
      return new jj(defaultInstance, "", args);
    case 3:
      return new ElementProto();
    case 4:
      return new t_2((ElementBuilderTag) null);
    case 5:
      return ElementProto.defaultInstance;
    }
  }
  
  public static app.textmodel.ElementProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public ElementProto() {
    // symbols starts as ij.q in every instance, the default one included.
    symbols = ij.q;
  }
  
  static {
    defaultInstance = new ElementProto();
    th.k(ElementProto.class, ElementProto.defaultInstance);
  }
}
