package com.jalnevik.moamagram;

import android.content.DialogInterface;

public final class RtlShowListener implements DialogInterface.OnShowListener {
    public final SliderAdapterExample.DialogCallback owner;

    public RtlShowListener(SliderAdapterExample.DialogCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        try {
            SliderAdapterExample.getDialog(this.owner.activity).getWindow().getDecorView().setLayoutDirection(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
