package model;

/**
 * An item of CustomGridViewAdapter's grid, which shows each as one cell.
 */
public class GridItem {
}
