/*
 * Holds the MainActivity that a dialog or token listener acts on; it is fixed at construction.
 */
package com.jalnevik.moamagram;

/**
 * Hands MainActivity to the listeners of its exit dialog and of the messaging token.
 */
public final class MainActionHolder {
    public final MainActivity owner;

    public MainActionHolder(MainActivity owner) {
        this.owner = owner;
    }
}
