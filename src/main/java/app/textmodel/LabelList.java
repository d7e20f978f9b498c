/*
 * Keeps an int named bits, two bi fields named labels and extras, and an int count, and serves
 * requests through o's mode switch; mode 3 passes the class ab among five args to jj. The static
 * block creates the default instance before registering it through th.k.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ab;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.c;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class LabelList extends th implements yi
{
  private static final LabelList defaultInstance;
  private int bits;
  private bi labels;
  private bi extras;
  /**
   * count reads 0 until assigned; no code here sets it.
   */
  private int count;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", ab.class, "", "" };
      return new jj(defaultInstance, "", args);
    case 3:
      return new LabelList();
    case 4:
      // Mode 5 answers with a c built from null.
      return new c(null);
    case 5:
      return LabelList.defaultInstance;
    }
  }
  
  public static app.textmodel.LabelList getDefaultInstance() {
    return defaultInstance;
  }
  
  public LabelList() {
    labels = ij.q;
    // extras is assigned from labels, so both fields start as the same ij.q reference rather than
    // two separate objects.
    extras = labels;
  }
  
  static {
    defaultInstance = new LabelList();
    th.k(LabelList.class, LabelList.defaultInstance);
  }
}
