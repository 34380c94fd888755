/*
 * Serializable holder for a level, a label and a count that starts at zero.
 */
package com.jalnevik.moamagram;

import java.io.Serializable;

public final class ProgressState implements Serializable {
    public int level;
    public String label;
    public int count = 0;

}
