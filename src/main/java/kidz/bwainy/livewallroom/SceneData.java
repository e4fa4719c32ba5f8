/*
 * Holds scene data as static members: five lists left for other code to fill, eight labels, and
 * two fixed tables of eight photo offsets, one for portrait layouts and one for landscape.
 */
package kidz.bwainy.livewallroom;

import java.util.ArrayList;

/**
 * Shared static scene data.
 */
public class SceneData {
    
    /**
     * These start as null. clearAll has an empty body, so it does not reset them.
     */
    public static ArrayList backgroundFiles;
    public static ArrayList couchFiles;
    public static ArrayList photoFiles;
    public static ArrayList stairsFiles;
    public static ArrayList tableFiles;
    
    /**
     * Eight labels; each position table below also holds eight {x, y} pairs, in photo widths.
     */
    public static final String[] LABELS = {"A", "B", "C", "D", "E", "F", "G", "H"};
    
    public static final float[][] PORTRAIT_PHOTO_POSITIONS = {
        {0.0F, 3.31F}, 
        {1.09F, 3.31F}, 
        {0.36F, 1.83F}, 
        {1.79F, 2.36F}, 
        {0.94F, 0.82F}, 
        {1.87F, 1.43F}, 
        {2.12F, 0.82F}, 
        {2.12F, 0.0F}
    };
    
    public static final float[][] LANDSCAPE_PHOTO_POSITIONS = {
        {0.0F, 1.29F}, 
        {1.2F, 1.51F}, 
        {1.45F, 0.0F}, 
        {2.95F, 1.15F}, 
        {0.45F, 0.38F}, 
        {2.16F, 2.33F}, 
        {3.38F, 2.29F}, 
        {3.14F, 0.16F}
    };
    
    /**
     * The constructor is package-private, and every member is static, so no instance is needed.
     */
    SceneData() {}
    
    public static void clearAll() {
    }
}
