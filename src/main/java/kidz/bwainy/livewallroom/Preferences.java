/*
 * Stores the wallpaper's settings in one SharedPreferences file through a single shared instance.
 * getInstance returns that instance, and init must run once with a Context before any getter or
 * setter, because prefs and editor stay null until it does. Every setter writes through the one
 * editor that init keeps and commits at once. Every getter reads straight from prefs and falls
 * back to a fixed default when the key has never been written. Callers may also store and read
 * integers under any key they choose through setInt and getInt.
 */
package kidz.bwainy.livewallroom;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences
{
    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static Preferences instance;
    private static final String PREFS_NAME = "BKLivewallRoomPrefs";
    /**
     * Both are assigned together by the first init call and reused for every read and write after
     * that.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    
    private static final String KEY_FIRST_TIME = "FIRST_TIME";
    private static final boolean DEFAULT_FIRST_TIME = true;
    
    private static final String KEY_DEV_IS_PORTRAIT = "DEV_IS_PORTRAIT";
    private static final boolean DEFAULT_DEV_IS_PORTRAIT = true;
    
    private static final String KEY_VIEW_MINOR = "VIEW_MINOR";
    private static final float DEFAULT_VIEW_MINOR = 480.0F;
    
    private static final String KEY_VIEW_MAJOR = "VIEW_MAJOR";
    private static final float DEFAULT_VIEW_MAJOR = 800.0F;
    
    private static final String KEY_VIEW_DEFAULT_MINOR = "VIEW_DEFAULT_MINOR";
    private static final String KEY_VIEW_DEFAULT_MAJOR = "VIEW_DEFAULT_MAJOR";
    
    private static final String KEY_ATLAS_SIZE = "ATLAS_SIZE";
    private static final int DEFAULT_ATLAS_SIZE = 1024;
    
    private static final String KEY_MAX_AREA = "MAX_AREA";
    private static final int DEFAULT_MAX_AREA = 1048576;
    
    private static final String KEY_RE_SOL = "RE_SOL";
    private static final String DEFAULT_RE_SOL = "X";
    
    private static final String KEY_PERCENT_RATIO = "PERCENT_RATIO";
    private static final float DEFAULT_PERCENT_RATIO = 0.6F;
    
    /**
     * Leaves prefs and editor null, so init must run before the object is used.
     */
    Preferences()
    {
    }
    
    /**
     * Builds the instance on the first call and returns that same instance on every call after it.
     */
    public static Preferences getInstance()
    {
        if (Preferences.instance == null) {
            Preferences.instance = new Preferences();
        }
        return Preferences.instance;
    }
    
    /**
     * Each setter commits right after it puts the value, so the value is saved before the method
     * returns.
     */
    public void setPercentRatio(final float value)
    {
        this.editor.putFloat("PERCENT_RATIO", value);
        this.editor.commit();
    }
    
    /**
     * Both floats go into one commit, so the two values are saved together.
     */
    public void setViewSize(final float minor, final float major)
    {
        this.editor.putFloat("VIEW_MINOR", minor);
        this.editor.putFloat("VIEW_MAJOR", major);
        this.editor.commit();
    }
    
    public void setAtlasSize(final int value)
    {
        this.editor.putInt("ATLAS_SIZE", value);
        this.editor.commit();
    }
    
    /**
     * Only the first call has any effect. Later calls keep the original file and editor, whatever
     * Context they pass. Mode 0 is Context.MODE_PRIVATE.
     */
    public void init(final Context context)
    {
        if (this.prefs == null) {
            this.prefs = context.getSharedPreferences("BKLivewallRoomPrefs", 0);
            this.editor = this.prefs.edit();
        }
    }
    
    public void setReSol(final String value)
    {
        this.editor.putString("RE_SOL", value);
        this.editor.commit();
    }
    
    /**
     * The key is taken as given. SetsIndexTouchSprite stores its choices here under resourceKeys
     * entries, with photoIndex appended to the key for photos.
     */
    public void setInt(final String key, final int value)
    {
        this.editor.putInt(key, value);
        this.editor.commit();
    }
    
    public void setFirstTime(final boolean value)
    {
        this.editor.putBoolean("FIRST_TIME", value);
        this.editor.commit();
    }
    
    /**
     * A key that was never written reads as 0, so an unsaved choice comes back as the first index.
     */
    public int getInt(final String key)
    {
        return this.prefs.getInt(key, 0);
    }
    
    public void setScaleBgMinor(final float value)
   {
    	this.editor.putFloat("SCALE_BG_MINOR", value);
    	this.editor.commit();
   }
    
    /**
     * Kept under separate keys from setViewSize, so the default size and the current size can
     * differ.
     */
    public void setDefaultViewSize(final float minor, final float major)
    {
        this.editor.putFloat("VIEW_DEFAULT_MINOR", minor);
        this.editor.putFloat("VIEW_DEFAULT_MAJOR", major);
        this.editor.commit();
    }
    
    public void setMaxArea(final int value)
    {
        this.editor.putInt("MAX_AREA", value);
        this.editor.commit();
    }
    
    public void setDevIsPortrait(final boolean value)
    {
        this.editor.putBoolean("DEV_IS_PORTRAIT", value);
        this.editor.commit();
    }
    
    /**
     * Reads true until setFirstTime(false) has been committed.
     */
    public boolean isFirstTime()
    {
        return this.prefs.getBoolean("FIRST_TIME", true);
    }
    
    /**
     * Both coordinates are committed together and read back one at a time by getCoBg2X and
     * getCoBg2Y.
     */
    public void setCoBg2Position(final float x, final float y)
    {
        this.editor.putFloat("CO_BG2_X", x);
        this.editor.putFloat("CO_BG2_Y", y);
        this.editor.commit();
    }
    
    public boolean isDevIsPortrait()
    {
        return this.prefs.getBoolean("DEV_IS_PORTRAIT", true);
    }
    
    /**
     * Falls back to 480 when unset. getViewMajor falls back to 800.
     */
    public float getViewMinor()
    {
        return this.prefs.getFloat("VIEW_MINOR", 480.0F);
    }
    
    public float getViewMajor()
    {
        return this.prefs.getFloat("VIEW_MAJOR", 800.0F);
    }
    
    /**
     * Has the same 480 and 800 fallbacks as the current view size, so before any write the two
     * sizes read the same.
     */
    public float getDefaultViewMinor()
    {
        return this.prefs.getFloat("VIEW_DEFAULT_MINOR", 480.0F);
    }
    
    public float getDefaultViewMajor()
    {
        return this.prefs.getFloat("VIEW_DEFAULT_MAJOR", 800.0F);
    }
    
    public int getAtlasSize()
    {
        return this.prefs.getInt("ATLAS_SIZE", 1024);
    }
    
    /**
     * The fallback 1048576 is 1024 × 1024.
     */
    public int getMaxArea()
    {
        return this.prefs.getInt("MAX_AREA", 1048576);
    }
    
    public String getReSol()
    {
        return this.prefs.getString("RE_SOL", "X");
    }
    
    public float getPercentRatio()
    {
        return this.prefs.getFloat("PERCENT_RATIO", 0.6F);
    }
    
    /**
     * The literal fallbacks apply only until setCoBg2Position has committed.
     */
    public float getCoBg2X()
    {
        return this.prefs.getFloat("CO_BG2_X", 410.531F);
    }
    
    public float getCoBg2Y()
    {
        return this.prefs.getFloat("CO_BG2_Y", -200.125F);
    }
    
    public float getScaleBgMinor()
    {
        return this.prefs.getFloat("SCALE_BG_MINOR", 1.0F);
    }
}
