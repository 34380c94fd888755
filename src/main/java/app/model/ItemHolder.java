/*
 * Gson model whose items list is filled from a JSON "values" array.
 */
package app.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ItemHolder {
    @SerializedName("values")
    private List<?> items;
}
