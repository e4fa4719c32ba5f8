package kidz.bwainy.livewallroom;

import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.andengine.b.a.a.a_2;
import org.andengine.c.g.b_2;

/**
 * Static helpers for rounding, id generation, sorting, logging
 * and switching the state of engine entities.
 */
public class GameUtils {
    
    /**
     * Private and only read in this class. While it is false, logDebug drops every message.
     */
    private static boolean debugEnabled = false;
    /**
     * Starts at 1, so the first generateId call returns 1.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Rounds a float to the specified number of decimal places.
     * 
     * @param value The float value to round
     * @param precision Number of decimal places
     * @return Rounded float value
     */
    public static float roundFloat(float value, int precision) {
        // The float is widened to double and taken at its exact binary value. NaN or infinity
        // throws NumberFormatException.
        BigDecimal bigValue = new BigDecimal(value);
        // Half-even rounding: 0.125F at precision 2 gives 0.12, and 0.375F gives 0.38. A negative
        // precision rounds left of the point, so 1234.5F at -2 gives 1200.
        bigValue = bigValue.setScale(precision, BigDecimal.ROUND_HALF_EVEN);
        return bigValue.floatValue();
    }

    /**
     * Returns the next process-local id in [1, 0xFFFFFF], wrapping back to 1.
     *
     * @return next id value
     */
    public static int generateId() {
        // Retries when another thread moved the counter between get and compareAndSet. It returns
        // the old value, so 0xFFFFFF is handed out and then 1 is stored.
        for (;;) {
            final int current = idCounter.get();
            int next = current + 1;
            // Wrap-around protection to keep id within 24-bit range
            if (next > 0xFFFFFF) {
                next = 1;
            }
            if (idCounter.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    /**
     * Rounds a value up to a power of two between 64 and 2048.
     * 
     * @param value The input integer
     * @return 64, 128, 256, 512, 1024 or 2048
     */
    public static int nextPowerOfTwo(int value) {
        // Zero and negative inputs give 64. Anything above 1024 gives 2048, so 3000 also yields
        // 2048.
        if (value > 64) {
            if (value > 64 && value <= 128) {
                value = 128;
            } else if (value > 128 && value <= 256) {
                value = 256;
            } else if (value > 256 && value <= 512) {
                value = 512;
            } else if (value > 512 && value <= 1024) {
                value = 1024;
            } else {
                value = 2048;
            }
        } else {
            value = 64;
        }
        return value;
    }
    
    /**
     * Logs an info message when debug logging is enabled.
     * 
     * @param tag Log tag
     * @param message Debug message
     */
    public static void logDebug(String tag, String message) {
        if (debugEnabled) {
            Log.i(tag, message);
        }
    }
    
    /**
     * Sorts atlas entries by their sort key.
     * 
     * @param sprites List of entries to sort
     * @param direction Multiplier applied to each comparison; negative sorts descending
     * @param useAlternateKey Whether to use alternate sort key
     */
    public static void sortSprites(ArrayList sprites, int direction, boolean useAlternateKey) {
        // Collections.sort is stable, so entries with equal keys keep their order. Every element
        // must be an AtlasEntry, or the comparator throws ClassCastException.
        Collections.sort(sprites, new SpriteSortComparator(useAlternateKey, direction));
    }
    
    /**
     * Sorts a list of integers.
     * 
     * @param array List to sort
     * @param direction Multiplier applied to each comparison; negative sorts descending
     */
    public static void sortIntegers(List array, int direction) {
        // Elements must be non-null Integers. A direction of 0 leaves the list unchanged.
        Collections.sort(array, new IntegerOrderComparator(direction));
    }
    
    /**
     * Applies state change to a shape.
     * 
     * @param visible New state
     * @param shape Shape to modify
     */
    public static void applyStateToShape(boolean visible, org.andengine.c.c.d shape) {
        // Nothing happens when j() already equals visible. Otherwise b gets the state and e gets
        // its negation.
        if (shape.j() != visible) {
            shape.b(visible);
            shape.e(!visible);
        }
    }
    
    /**
     * Applies state change to an entity.
     * 
     * @param visible New state
     * @param sprite Entity to modify
     */
    public static void applyStateToSprite(boolean visible, org.andengine.c.d.f sprite) {
        if (sprite.j() != visible) {
            sprite.b(visible);
            sprite.e(!visible);
        }
    }
    
    /**
     * Applies state change to a sprite.
     * 
     * @param visible New state
     * @param entity Sprite to modify
     */
    public static void applyStateToEntity(boolean visible, org.andengine.c.f.i entity) {
        if (entity.j() != visible) {
            entity.b(visible);
            entity.e(!visible);
        }
    }
    
    /**
     * Applies state change to a sprite and adds it to or removes it from the given scene's touch areas.
     * 
     * @param visible New state
     * @param entity Sprite to modify
     * @param scene Scene whose touch areas the sprite joins or leaves
     */
    public static void applyStateWithTouch(boolean visible, org.andengine.c.f.i entity, a_2 scene) {
        // The a or b call on scene comes before the state change. Both are skipped when j()
        // already equals visible, so a repeated call does not reach scene again.
        if (entity.j() != visible) {
            if (visible) {
                scene.a((org.andengine.c.d.d) entity);
            } else {
                scene.b((org.andengine.c.d.d) entity);
            }
            applyStateToEntity(visible, entity);
        }
    }
    
    /**
     * Applies state change to a sprite and adds it to or removes it from the given scene's touch areas.
     * 
     * @param visible New state
     * @param entity Sprite to modify
     * @param scene Scene whose touch areas the sprite joins or leaves
     */
    public static void applyStateWithSprite(boolean visible, org.andengine.c.f.i entity, org.andengine.c.d.f scene) {
        if (entity.j() != visible) {
            if (visible) {
                scene.a((org.andengine.c.d.d) entity);
            } else {
                scene.b((org.andengine.c.d.d) entity);
            }
            applyStateToEntity(visible, entity);
        }
    }
    
    /**
     * Applies state change to a text.
     * 
     * @param visible New state
     * @param text Text to modify
     */
    public static void applyStateToText(boolean visible, b_2 text) {
        if (text.j() != visible) {
            text.b(visible);
            text.e(!visible);
        }
    }
    
    /**
     * Sorts an array of atlas entries by their sort key.
     */
    public static void sortSpriteArray(AtlasEntry[] sprites, int direction, boolean useAlternateKey) {
        // Arrays.sort on objects is stable too. A null array throws NullPointerException.
        Arrays.sort(sprites, new SpriteArraySortComparator(useAlternateKey, direction));
    }
}
