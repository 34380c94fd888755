package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import functions.Mapper;

import wrappers.Wrapper;

public final class v_2 implements Function, Mapper {

    public final int r;

    public v_2(int kind) {
        this.r = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Kind 0 checks for an open transaction, 1 returns the affected-row count, and others
        // unwrap a Wrapper.
        switch (r) {
            case 0:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
            case 1:
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
            default:
                return ((Wrapper) obj).unwrap();
        }
    }
}
