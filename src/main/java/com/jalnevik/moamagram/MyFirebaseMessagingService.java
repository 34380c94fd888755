/*
 * Firebase messaging service whose only override, for deleted messages, does nothing.
 */
package com.jalnevik.moamagram;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService{
    @Override
    public final void onDeletedMessages() {
    }
}
