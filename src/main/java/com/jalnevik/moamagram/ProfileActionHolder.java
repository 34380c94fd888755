/*
 * Immutable bundle of the open profile screen with the viewed friend's id and name, passed
 * together to the profile's action buttons.
 */
package com.jalnevik.moamagram;

/**
 * Hands another user's profile screen, and that user, to the profile's action buttons.
 */
public final class ProfileActionHolder {
    public final ShowUserProfileActivity owner;
    public final int friendId;
    public final String friendName;

    public ProfileActionHolder(ShowUserProfileActivity owner, int friendId, String friendName) {
        this.owner = owner;
        this.friendId = friendId;
        this.friendName = friendName;
    }
}
