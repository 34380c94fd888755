/*
 * Launches one app activity under Robolectric from system properties, optionally taps a view and
 * follows the activity the tap starts, then saves the final screen as an image and as text. start
 * builds the Intent and drives the flow, show builds and resumes each activity, and settle is
 * called after every step that can post work. find and texts walk the view tree depth first. write
 * expects the decor view to have been laid out already, which setup() and settle do beforehand.
 */
package com.jalnevik.moamagram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: the stand-in server, then an activity in the host (Robolectric), created
 * and resumed against it. What the screen shows is written to target/screen.png and
 * target/screen.txt. Run through the README's start command:
 * -Dactivity=NAME (default MainActivity), -Dextras=key=value,... (int when the value is a number),
 * -Dclick=ID_NAME (taps the first such view, then shows the screen that the tap opens).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends ServerTest {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "MainActivity");
        Intent intent = new Intent().setClassName("com.jalnevik.moamagram", "com.jalnevik.moamagram." + name);
        // The property is split on commas and a piece without '=' is skipped, so an empty property
        // gives one empty piece and adds nothing; "level=3,name=a=b" adds int 3 under "level" and
        // the string "a=b" under "name", because only the first '=' splits.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('='));
                String value = pair.substring(pair.indexOf('=') + 1);
                // Only a whole run of digits with an optional leading minus counts as a number:
                // "-5" becomes an int, while "5.0" and "5a" stay strings.
                if (value.matches("-?\\d+")) {
                    intent.putExtra(key, Integer.parseInt(value));
                } else if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        Activity activity = show(intent);
        String click = System.getProperty("click", "");
        if (!click.isEmpty()) {
            // The id name is looked up in the app's own package and searched for across the whole
            // decor view; the first match in depth-first order is the one that is tapped.
            View target = find(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(click, "id", activity.getPackageName()));
            target.performClick();
            // Settling before reading started activities lets the click's posted work and any
            // server answer run first.
            settle();
            // Robolectric records the started Intent instead of opening a screen, so show has to
            // build it explicitly; null means the tap started nothing, and the first activity is
            // the one written.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = show(next);
            }
        }
        write(activity);
    }

    private Activity show(Intent intent) throws Exception {
        // The class comes from the component that setClassName set; asSubclass throws if the class
        // is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity is on screen
        // before settling.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Gives the server's answers time to arrive and the main looper time to show them. */
    private static void settle() throws InterruptedException {
        // 100 rounds of 30 ms give about three seconds of wall time; idling the main looper in
        // each round runs callbacks posted by background responses as they arrive.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /**
     * Pre-order depth-first search that returns the view itself before its children, and null when
     * nothing in the subtree has the id.
     */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, PrintWriter out) {
        // A view that is not VISIBLE cuts off its whole subtree, so texts inside GONE or INVISIBLE
        // containers never reach the file.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their text is included; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void write(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Files.createDirectories(Paths.get("target"));
        // Math.max keeps both sides at least 1 because createBitmap rejects a zero size; a decor
        // view that was never laid out gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // The NATIVE graphics mode on the class is what makes this draw produce real pixels.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter out = new PrintWriter("target/screen.txt", "UTF-8")) {
            // The first line names the activity, and the visible texts follow in tree order.
            out.println(activity.getClass().getSimpleName());
            texts(root, out);
        }
        System.out.println("screen of " + activity.getClass().getSimpleName() + " in target/screen.png and target/screen.txt");
    }
}
