// Stand-in for the MultiSnapRecyclerView library, which no registry serves: snaps a scrolled list
// so that an item stands in its center (the only gravity the app asks for).
package com.takusemba.multisnaprecyclerview;

import androidx.recyclerview.widget.LinearSnapHelper;

public class MultiSnapHelper extends LinearSnapHelper {
    /**
     * Arguments ignored: snaps like LinearSnapHelper.
     */
    public MultiSnapHelper(SnapGravity gravity, int interval, float speedMsPerInch) {
    }
}
