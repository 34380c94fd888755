package android.support.v4.media;

import android.graphics.drawable.Icon;

/**
 * Static factory for an icon loaded from a package resource.
 */
public final class z_2 {
    public static Icon b(int id,String name){
        // The arguments are swapped here: name is the package and id the resource.
        return Icon.createWithResource(name,id);
    }
}
