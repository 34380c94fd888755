/*
 * Reacts to a new payment choice in the buy screen's radio group, telling the bazaar option from
 * any other by the selected button's tag.
 */
package com.jalnevik.moamagram;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class BuyPaymentChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BuyActivity.BuyResponseListener owner;

    public BuyPaymentChangeListener(BuyActivity.BuyResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        RadioButton selectedRadioButton = radioGroup.findViewById(id);
        // Every button in the group needs a tag, since getTag() is called without a null check;
        // any tag other than "bazaar" takes the Zarinpal path.
        if (selectedRadioButton.getTag().equals("bazaar")) {

            // With bazaar available, the Zarinpal flag is cleared, the global market set to
            // "bazaar", the progress ring shown and the bazaar purchase started.
            if (owner.activity.is_bazaar) {

                owner.activity.zarinpal = false;
                AppState.market = "bazaar";
                owner.activity.ringProgressDialog.setVisibility(View.VISIBLE);
                BuyActivity.callStarupBuy(owner.activity, owner.activity.getString(R.string.bazaar));
            } else {

                // Checking the Zarinpal button again calls this listener once more with that
                // button's id.
                RadioButton zp = radioGroup.findViewById(R.id.zarinpal_select);
                zp.setChecked(true);
                owner.activity.showErrorAlert(R.string.pmethod, R.string.bazaar_not_installed);

            }
        } else {

            BuyActivity.callStartbuyZarinpal(owner.activity);

        }
    }
}
