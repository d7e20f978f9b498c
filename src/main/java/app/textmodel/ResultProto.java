/*
 * Holds header, body and footer objects of three separate types, a SymbolProto named extras, a
 * count and a cached flag byte, and unlike every other mode switch here its mode 1 answer depends
 * on state. The constructor sets the flag to 2, so mode 1 returns 2 until a call falling into the
 * default branch overwrites it with 0 or 1.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b3_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b5_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.b9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class ResultProto extends th implements yi
{
  private static final ResultProto defaultInstance;
  private int bits;
  private b5_2 header;
  private bb body;
  private b9_2 footer;
  private SymbolProto extras;
  private int count;
  private byte memoizedIsInitialized;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    switch (mode - 1) {
    // Mode 2 and any unlisted mode land here: a non-null message stores 1, a null one stores 0,
    // and null is returned either way; e.g. o(2, null) leaves the flag at 0, so a later o(1, null)
    // returns 0.
    default:
      // Records whether the message has been initialized.
      memoizedIsInitialized = (byte) ((message == null) ? 0 : 1);
      return null;
    // Boxes the current flag: 2 on a fresh instance, otherwise whatever the last default-branch
    // call stored.
    case 0: return Byte.valueOf(memoizedIsInitialized);
    case 2:
      // ResultFieldVerifier.safe sits among the seven args handed to jj.
      final Object[] args = { "", "", "", "", ResultFieldVerifier.safe, "", "" };
      return new jj(defaultInstance, "", args);
    case 3:
      return new ResultProto();
    case 4:
      return new b3_2(null);
    case 5:
      return ResultProto.defaultInstance;
    }
  }
  
  public static app.textmodel.ResultProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public ResultProto() {
    // Starting at 2 keeps a fresh instance distinct from both values the default branch can store.
    memoizedIsInitialized = 2;
  }
  
  static {
    defaultInstance = new ResultProto();
    th.k(ResultProto.class, ResultProto.defaultInstance);
  }
}
