/*
 * Holds a version number, a name and a bi of entries, exposing them through plain getters and
 * building instances from bytes via parseFrom. parseFrom hands the default instance, the byte
 * array and the fh argument to th.s and casts what comes back. Java runs the static block before
 * parseFrom can be called, so the default instance already exists and has been passed to th.k by
 * then.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.e_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.fh;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;

public final class DocumentProto extends th implements yi
{
  private static final DocumentProto defaultInstance;
  private int bits;
  private int version;
  private String name = "";
  private bi entries;
  
  @Override
  public final Object o(final int mode, final th message)
  {
    switch (mode - 1) {
    default:
      return null;
    case 0:
      return (byte) 1;
    case 2:
      final Object[] args = { "", "", "", "", ElementProto.class };
      return new jj(defaultInstance, "", args);
    case 3:
      return new DocumentProto();
    case 4:
      return new e_2(null);
    case 5:
      return DocumentProto.defaultInstance;
    }
  }
  
  public static app.textmodel.DocumentProto getDefaultInstance() {
    return defaultInstance;
  }
  
  public static app.textmodel.DocumentProto parseFrom(final byte[] data, final fh extensionRegistry) {
    // The cast throws ClassCastException if th.s returns anything other than a DocumentProto.
    return (DocumentProto)th.s(DocumentProto.defaultInstance, data, extensionRegistry);
  }
  
  public final int getVersion() {
    // Reads 0 on the default instance, since nothing here assigns version.
    return version;
  }
  
  public final String getName() {
    return name;
  }
  
  public final bi getEntriesList() {
    // Returns the stored bi reference itself, so callers get the same object the instance holds,
    // initially ij.q.
    return entries;
  }
  
  public DocumentProto() {
    entries = ij.q;
  }
  
  static {
    defaultInstance = new DocumentProto();
    th.k(DocumentProto.class, DocumentProto.defaultInstance);
  }
}
