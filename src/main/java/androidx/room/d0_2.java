package androidx.room;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the database, query and arguments so the interceptor call can run later through run().
 */
public final class d0_2 implements Runnable {

    public final QueryInterceptorDatabase r;
    public final String s;
    public final List t;

    public d0_2(QueryInterceptorDatabase queryInterceptorDatabase, String query, ArrayList bindArgs) {
        this.r = queryInterceptorDatabase;
        this.s = query;
        this.t = bindArgs;
    }

    @Override
    public final void run() {
        QueryInterceptorDatabase.N(r, s, t);
    }
}
