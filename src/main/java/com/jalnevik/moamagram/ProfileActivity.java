/*
 * Edits the signed-in user's name and avatar. onCreate shows the current values and fetches the
 * score and unlockable avatars into the static UserInfo; both save buttons and the photo flow end
 * in change, which posts one field and stores the returned user through AppState.setUser. A photo
 * takes two activity results in a row: the picked image goes to PhotoEditActivity, and the edited
 * image's bytes are then sent Base64-encoded.
 */
package com.jalnevik.moamagram;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import config.ServerConfig;

/**
 * The user's own profile: the name, and the avatar, picked from those the score unlocks or made
 * from a photo cropped in PhotoEditActivity. Each change goes to the server.
 */
public class ProfileActivity extends AppCompatActivity {
    /**
     * Request codes that tell the pick result from the edit result in onActivityResult.
     */
    static final int PICK_PHOTO = 2;
    static final int EDIT_PHOTO = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        findViewById(R.id.back_search).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.f_username)).setText(AppState.nameText.equals("null") ? "" : AppState.nameText);
        findViewById(R.id.save_name).setOnClickListener(v -> {
            String name = ((TextView) findViewById(R.id.f_username)).getText().toString().trim();
            // A blank or whitespace-only name is never sent.
            if (!name.isEmpty()) {
                change("/msn/change_name.php", "name", name);
            }
        });
        findViewById(R.id.save_avatar).setOnClickListener(v -> {
            // The avatar load resets selectedAvatar to null, so saving does nothing until
            // something sets it after that load.
            if (UserInfo.selectedAvatar != null) {
                change("/msn/change_avatar.php", "avatar", UserInfo.selectedAvatar);
            }
        });
        findViewById(R.id.photo_btn).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO));
        showAvatar();
        ServerRequest.post(this, "/msn/get_avatar.php", ServerRequest.body("user_id", AppState.userId), response -> {
            try {
                JSONObject profile = response.getJSONObject("profile");
                UserInfo.avatar = profile.getString("avatar");
                UserInfo.overallScore = profile.getInt("overall_score");
                UserInfo.selectedAvatar = null;
                JSONArray items = response.getJSONArray("avatar");
                ArrayList<ShopItem> avatars = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    avatars.add(new ShopItem(items.getJSONObject(i)));
                }
                RecyclerView list = findViewById(R.id.avatar_list);
                list.setLayoutManager(new GridLayoutManager(this, 4));
                list.setAdapter(new AvatarAdapter(this, avatars));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    private void showAvatar() {
        CircleImageView avatar = findViewById(R.id.avatar);
        // The text "null" marks no avatar; the view is then left untouched.
        if (!AppState.img.equals("null")) {
            Glide.with(this).load(ServerConfig.baseUrl + AppState.img).into(avatar);
        }
    }

    /** Sends one change of the profile; the server answers with the user as it now stands. */
    void change(String path, String key, String value) {
        ServerRequest.post(this, path, ServerRequest.body("user_id", AppState.userId, key, value), response -> {
            try {
                // setUser replaces the stored user with the server's copy, and the avatar is then
                // redrawn from AppState.img.
                AppState.setUser(this, response.getJSONArray("user").getJSONObject(0));
                // Keeps the previous avatar when the response carries no avatar key.
                UserInfo.avatar = response.optString("avatar", UserInfo.avatar);
                showAvatar();
                Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Log.d("TAGggggggggggg", "Error: " + error.getMessage()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or edit, or one without data, returns here with nothing to do.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_PHOTO) {
            Intent edit = new Intent(this, PhotoEditActivity.class);
            // The picked content URI travels as a string extra; the editor's result must carry the
            // edited image's URI back under the same key.
            edit.putExtra("uri", data.getData().toString());
            startActivityForResult(edit, EDIT_PHOTO);
        } else if (requestCode == EDIT_PHOTO) {
            try (InputStream in = getContentResolver().openInputStream(Uri.parse(data.getStringExtra("uri")))) {
                ByteArrayOutputStream photo = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; the 8 KB buffer only
                // bounds each copy, and the whole image ends up in memory.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    photo.write(buffer, 0, n);
                }
                // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the posted
                // field.
                change("/msn/upload_photo.php", "image", Base64.encodeToString(photo.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                // Any read failure is only logged, and no upload is made.
                e.printStackTrace();
            }
        }
    }
}
