package app.model;

import java.util.List;

import annotations.JsonField;

public final class ItemHolder {
    /**
     * Filled from the JSON key "values"; the element type is left open.
     */
    @JsonField("values")
    private List<?> items;
}
