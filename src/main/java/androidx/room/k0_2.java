package androidx.room;

import java.util.ArrayList;
import java.util.List;

/**
 * Same capture as d0_2, but run() forwards to QueryInterceptorDatabase.u instead of N.
 */
public final class k0_2 implements Runnable {

    public final QueryInterceptorDatabase r;
    public final String s;
    public final List t;

    public k0_2(QueryInterceptorDatabase queryInterceptorDatabase, String query, ArrayList bindArgs) {
        this.r = queryInterceptorDatabase;
        this.s = query;
        this.t = bindArgs;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase.u(r, s, t);
    }
}
