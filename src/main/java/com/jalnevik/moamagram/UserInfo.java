/*
 * Static avatar state shared by the screens. avatar starts as the text "null", the marker the
 * screens test for, not a Java null.
 */
package com.jalnevik.moamagram;

/**
 * The avatar state of the profile screen: the user's avatar, overall score (which unlocks
 * avatars) and the avatar picked but not yet saved.
 */
public final class UserInfo {
    public static String avatar = "null";
    public static int overallScore;
    public static String selectedAvatar;

    private UserInfo() {
    }
}
