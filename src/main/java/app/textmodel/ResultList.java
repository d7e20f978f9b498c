/*
 * Defines a message class with one list field, items, whose schema from o names TextGroup.class.
 * Each instance, the default one included, starts items at the shared ij.q object instead of null.
 * One default instance is registered with th.k during class loading and returned by
 * getDefaultInstance and o.
 */
package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.bi;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ij;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.th;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.v1_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yi;
import app.helpers.UriUtils;

public final class ResultList
extends th
implements yi {
    private static final ResultList DEFAULT_INSTANCE;
    private bi items;

    static {
        ResultList resultList;
        DEFAULT_INSTANCE = resultList = new ResultList();
        th.k(ResultList.class, resultList);
    }

    public ResultList() {
        ij ij2 = ij.q;
        this.items = ij2;
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime by operation index: 0 initialization state, 2 schema, 3 new instance, 4 builder, 5 default instance.
    @Override
    public final Object o(int n, th message) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 3: {
                return new ResultList();
            }
            case 2: {
                // The schema passes the TextGroup class object itself, not a string, as its second
                // entry.
                Object[] objectArray = new Object[]{"", TextGroup.class};
                ResultList defaultInstance = DEFAULT_INSTANCE;
                return new jj(defaultInstance, "", objectArray);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: 
        }
        // n of 5 falls through case 4 to here; the null argument is typed as UriUtils for the v1_2
        // constructor.
        return new v1_2((UriUtils)null);
    }
}
