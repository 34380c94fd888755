package androidx.room;

import android.content.Context;
import android.os.Build;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import device.DeviceInfo;

import shared.Holder;

import tasks.PendingResult;
import tasks.ResultTransform;

/**
 * One class serves several interfaces; the kind only selects a branch in apply.
 */
public final class d_2 implements Function, DeviceInfo.Extractor, ResultTransform {

    public final int r;

    public d_2(int kind) {
        this.r = kind;
    }

    @Override
    public final Object apply(Object obj) {
        long value;
        // Kind 0 reads the database's maximum size; every other kind runs a single-value
        // statement.
        switch (r) {
            case 0:
                value = ((SupportSQLiteDatabase) obj).getMaximumSize();
                break;
            default:
                value = ((SupportSQLiteStatement) obj).simpleQueryForLong();
                break;
        }
        // The long is boxed to a Long on return.
        return value;
    }

    @Override
    public String extract(Context context) {
        String str;
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in priority order, so a device reporting several features gets the first
        // match.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            str = "tv";
        } else if (sdkInt >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            str = "watch";
        } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            str = "auto";
        } else if (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            str = "";
        } else {
            str = "embedded";
        }
        return str;
    }

    @Override
    public final Object transform(PendingResult result) {
        Object instance = Holder.INSTANCE;
        return 403;
    }
}
