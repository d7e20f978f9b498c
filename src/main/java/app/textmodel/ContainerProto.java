/*
 * Wraps a single bi field, items, and answers the mode switch in o the same way as its sibling
 * classes; the only class reference among the args given to jj in mode 3 is TimingProto. Class
 * loading builds the default instance and then registers it through th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l2_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.t2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class ContainerProto extends th implements yi
{
  private static final ContainerProto defaultInstance;
  private bi items;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    // For example, o(4, null) lands on case 3 and returns a new ContainerProto whose items is
    // ij.q, while o(2, x) hits the default branch and returns null.
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", TimingProto.class };
      return new jj(defaultInstance, "", args);
    case 3:
      return new ContainerProto();
    case 4:
      return new t2((l2_2) null);
    case 5:
      return ContainerProto.defaultInstance;
    }
  }
  
  public static app.textmodel.ContainerProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public ContainerProto() {
    // Every new instance, the default one included, starts with items set to the shared ij.q
    // reference.
    items = ij.q;
  }
  
  static {
    defaultInstance = new ContainerProto();
    th.k(ContainerProto.class, ContainerProto.defaultInstance);
  }
}
