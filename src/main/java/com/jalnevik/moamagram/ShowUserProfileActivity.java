package com.jalnevik.moamagram;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened from other screens; its screen comes with its own issue.
 */
public class ShowUserProfileActivity extends AppCompatActivity {
}
