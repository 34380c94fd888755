// Stand-in for the MultiSnapRecyclerView library, which no registry serves: where items snap to.
package com.takusemba.multisnaprecyclerview;

public enum SnapGravity {
    CENTER
}
