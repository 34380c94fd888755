package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class y_2 implements Function {

    public final int r;

    public y_2(int kind) {
        this.r = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 delegates to the auto-closing statement helper; any other kind runs the integrity
        // check.
        switch (r) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement.d((SupportSQLiteStatement) obj);
            default:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
        }
    }
}
