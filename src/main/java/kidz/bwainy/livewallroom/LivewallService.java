/*
 * Renders an AndEngine room scene made of a backdrop, stairs, couch, table and eight framed
 * photos, sized to the device and rearranged for portrait and landscape. On the first run a()
 * measures the display, picks a design resolution, asset folder suffix and atlas limits from the
 * screen diagonal, and saves them through Preferences; later runs read those values back. The
 * resource and scene callbacks show a title splash, and loadResources must run before buildScene
 * because buildScene reads the sprites that loadResources creates. Surface changes resize the
 * camera and re-run the layout, and c(), once the layout exists, reloads only the textures whose
 * saved variant index has changed. The static screenWidth and screenHeight hold the portrait
 * design-space size that every layout step reads.
 */
package kidz.bwainy.livewallroom;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.andengine.c.g.b_2;
import org.andengine.f.m_2;
import org.andengine.opengl.d.a.a.a_2;

public class LivewallService extends org.andengine.d.b.a.a {
	/**
	 * Passed with the engine options to the org.andengine.b.f constructor in a(options).
	 */
	private static final int UPDATES_PER_SECOND = 8;
	/**
	 * Overlay [x, y]. configureScreen sets it per size class, or a() restores it from Preferences,
	 * and buildScene applies it to overlaySprite.
	 */
	private float[] overlayPosition = new float[2];
	/**
	 * Shared by every size probe. The resource callback sets inJustDecodeBounds, so each later
	 * decodeStream only fills outWidth and outHeight. Because the same object is reused, a failed
	 * decode leaves the previous image's size in place.
	 */
	private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
	/**
	 * Collects the entries takeItem removes from an atlas list. buildScene clears it at its end.
	 */
	private ArrayList usedItems = new ArrayList();
	/**
	 * Static, so every instance shares this value. It is the portrait (minor-axis) width in design
	 * units, and landscape code swaps it with screenHeight.
	 */
	private static float screenWidth = 0.0f;
	private static float screenHeight = 0.0f;
	/**
	 * Asset folder suffix: "X" by default, "y" or "z" from configureScreen. It is appended to
	 * every gfx folder name, and listAssetFiles matches it against file names.
	 */
	private String sizeSuffix = "X";
	/**
	 * Starts at -1 so the first addAtlas makes it 0. Because addAtlas increments it and appends
	 * together, it always equals atlases.size() - 1.
	 */
	private int currentAtlasIndex = -1;
	/**
	 * Counts entries packed across all atlases in one loadTexturesWithFlags call. It therefore
	 * equals the list index of the next entry still to be packed.
	 */
	private int packedCount = 0;
	private int atlasSize = 1024;
	/**
	 * Area budget per atlas used by countFittingItems. It should match atlasSize squared: 1024 *
	 * 1024 = 1048576.
	 */
	private int maxAtlasPixels = 1048576;// 1024x1024
	private ArrayList atlases = new ArrayList();
	private int atlasCount = 0;
	int counter = 0;
	/**
	 * Sizes every per-slot array. buildScene reads slots 5 and 7 directly, so this value must stay
	 * at least 8.
	 */
	private int photoCount = 8;
	/**
	 * These variant counts bound random.nextInt on the first run, so each chosen index lies in [0,
	 * count).
	 */
	private int backgroundVariants = 8;
	private int photoVariants = 8;
	private int couchVariants = 5;
	private int tableVariants = 8;
	private int stairsVariants = 8;
	/**
	 * Size-class factor (0.6, 0.75 or 1.0). It scales the loading font and the shadow offset
	 * behind each photo.
	 */
	private float uiScale = 0.6f;
	private int[] photoIndices = new int[photoCount];
	a_2 titleTexture;
	a_2 titleBackgroundTexture;
	private org.andengine.opengl.d.d.b titleRegion;
	private org.andengine.opengl.d.d.b titleBackgroundRegion;
	private org.andengine.opengl.b.e loadingFont;
	private b_2 loadingText;
	private org.andengine.c.d.f scene;
	private org.andengine.c.a_2 photoLayer;
	private int backgroundIndex;
	private int tableIndex;
	private int couchIndex;
	private int stairsIndex;
	private a_2 backgroundTexture;
	private a_2 tableTexture;
	private a_2 couchTexture;
	private boolean randomizeOnStart;
	private a_2 stairsTexture;
	private org.andengine.opengl.d.d.b backgroundRegion;
	private org.andengine.opengl.d.d.b[] photoRegions = new org.andengine.opengl.d.d.b[photoCount];
	private org.andengine.opengl.d.d.b tableRegion;
	private org.andengine.opengl.d.d.b couchRegion;
	private org.andengine.opengl.d.d.b stairsRegion;
	private org.andengine.c.f.i backdropSprite;
	private org.andengine.c.f.i tableSprite;
	private org.andengine.c.f.i couchSprite;
	private org.andengine.c.f.i stairsSprite;
	private ArrayList shadowItems = new ArrayList();
	private String backgroundPath;
	private String tablePath;
	private String couchPath;
	private String stairsPath;
	private org.andengine.c.f.i overlaySprite;
	private float photoWidth;
	private org.andengine.b.a.b camera;
	private float minSide;
	private float maxSide;
	private float dpiX;
	private float dpiY;
	private float widthInches;
	private float heightInches;
	private float diagonalInches;
	private float deviceAspect;
	private float targetAspect;
	private boolean naturallyPortrait;
	org.andengine.c.f.i titleSprite;
	org.andengine.c.f.i titleBackgroundSprite;
	private String[] photoPaths = new String[photoCount];
	/**
	 * Factor that fits the design size to screenWidth x screenHeight, from computeScale. Portrait
	 * layouts apply it to the backdrop.
	 */
	private float screenScale = 1.0f;
	/**
	 * Default design size 480x800. configureScreen raises it for larger diagonals, and a()
	 * restores it on later runs.
	 */
	private float designWidth = 480;
	private float designHeight = 800;
	/**
	 * Offsets for photoLayer computed once in buildScene; refreshLayout picks the one matching
	 * isLandscape.
	 */
	private float[] portraitOffset = new float[2];
	private float[] landscapeOffset = new float[2];
	private org.andengine.c.f.i[] photoSprites = new org.andengine.c.f.i[photoCount];
	/**
	 * Per-slot entities placed by setScaledOffset at a slot position times the first photo's
	 * width. applyLayout passes the entries of one array to the photo sprites.
	 */
	private org.andengine.c.a_2[] portraitLayers = new org.andengine.c.a_2[photoCount];
	private org.andengine.c.a_2[] landscapeLayers = new org.andengine.c.a_2[photoCount];
	private org.andengine.c.f.i[] shadowSprites = new org.andengine.c.f.i[photoCount];
	private a_2[] photoTextures = new a_2[photoCount];
	private boolean isLandscape = false;
	private Random random = new Random();
	/**
	 * Set at the end of buildScene. Surface changes use it to choose between room layout and
	 * splash layout, and c() waits for it before reading Preferences.
	 */
	private boolean layoutBuilt = false;
	private String LOG_TAG = "LIVEWALLROOM";

	/**
	 * naturallyPortrait is true for naturally portrait devices. The rotation is read relative to that, so
	 * the result is true whenever the display is currently turned to landscape on either kind of
	 * device.
	 */
	private boolean isDeviceLandscape() {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int rotation = wm.getDefaultDisplay().getRotation();
		// A naturally landscape device reports ROTATION_0 while landscape, so the same rotations
		// map to the opposite answer.
		if (naturallyPortrait) {
			if (rotation == Surface.ROTATION_0
					|| rotation == Surface.ROTATION_180) {
				return false;
			} else {
				return true;
			}
		} else {
			if (rotation == Surface.ROTATION_0
					|| rotation == Surface.ROTATION_180) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Compares each saved variant index with the one on screen and reloads only textures that
	 * differ. Unchanged items cost nothing, so c() can call this on every resume.
	 */
	private void refreshFromPrefs() {
		int savedBackground = Preferences.getInstance().getInt("KEY_BG");
		if (backgroundIndex != savedBackground) {
			backgroundIndex = savedBackground;
			reloadBackground(savedBackground);
		}
		// Photo keys are "KEY_PHOTO_0" to "KEY_PHOTO_7", matching loadResources.
		for (int slot = 0; slot < photoCount; slot++) {
			int savedPhoto = Preferences.getInstance().getInt(
					"KEY_PHOTO_" + slot);
			if (photoIndices[slot] != savedPhoto) {
				photoIndices[slot] = savedPhoto;
				reloadPhoto(slot, savedPhoto);
			}
		}
		int savedCouch = Preferences.getInstance().getInt("KEY_COUCH");
		if (couchIndex != savedCouch) {
			couchIndex = savedCouch;
			reloadCouch(savedCouch);
		}
		int savedTable = Preferences.getInstance().getInt("KEY_TABLE");
		if (tableIndex != savedTable) {
			tableIndex = savedTable;
			reloadTable(savedTable);
		}
		int savedStairs = Preferences.getInstance().getInt("KEY_STAIRS");
		if (stairsIndex != savedStairs) {
			stairsIndex = savedStairs;
			reloadStairs(savedStairs);
		}
	}

	/**
	 * Works out the device's natural orientation from the current rotation and configuration. At
	 * rotation 0 or 180 the current orientation is the natural one; at 90 or 270 it is the
	 * opposite. For example, a configuration of portrait at ROTATION_90 returns
	 * ORIENTATION_LANDSCAPE.
	 */
	private int rotationToOrientation(int rotation) {
		Configuration config = getResources().getConfiguration();
		if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && config.orientation == Configuration.ORIENTATION_LANDSCAPE)
				|| ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
			return Configuration.ORIENTATION_LANDSCAPE;
		}
		return Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * Entries are taken greedily from start while their summed pixel area stays within
	 * maxAtlasPixels, and the exclusive end index is returned. With a limit of 1048576 and areas 600000, 400000 and 100000, the first two fit
	 * (1000000) and the third would reach 1100000, so it returns start + 2. Fitting by area does
	 * not mean the entries will pack, because borders and shapes can still fail; packAtlas handles
	 * that case.
	 */
	private int countFittingItems(int start, ArrayList itemList) {
		int count = start;
		int areaSum = 0;
		// The loop stops at the first entry that overflows the budget even if a later, smaller one
		// would fit, so entries stay in their sorted order.
		while (count < itemList.size()
				&& ((AtlasEntry) itemList.get(count)).area + areaSum <= maxAtlasPixels) {
			areaSum += ((AtlasEntry) itemList.get(count)).area;
			count++;
		}
		return count;
	}

	/**
	 * Takes every file in the folder, without filtering by size suffix.
	 */
	private ArrayList loadTextures(String folderName, int atlasSide, int border,
			boolean isAlpha) {
		return loadTexturesWithFlags(folderName, atlasSide, border, isAlpha, false);
	}

	/**
	 * Lists the folder, reads each image's bounds into an AtlasEntry with its list index, area and
	 * name offsets, then sorts the list. packAtlas fills the first atlas, and its recursion
	 * creates more atlases until every entry is packed. The returned list is what takeItem later
	 * searches and removes from.
	 */
	private ArrayList loadTexturesWithFlags(String folderName, int atlasSide, int border,
			boolean isAlpha, boolean matchSuffix) {
		// Each entry is added before its fields are set, so get(id) reaches the entry just added
		// only while id tracks the list size.
		int id = 0;
		AssetManager assetManager = getAssets();
		String fullPath = "gfx/" + folderName;
		String subdir = fullPath + "/";
		// The load calls that follow pass only a file name, so the folder is set first.
		prepareFolder(fullPath);
		ArrayList fileList = listAssetFiles(fullPath, matchSuffix);
		ArrayList atlasEntries = new ArrayList();

		try {
			for (Iterator it = fileList.iterator(); it.hasNext();) {
				String fileName = (String) it.next();
				InputStream stream = assetManager.open(subdir
						+ fileName);
				// Relies on inJustDecodeBounds set in the resource callback; this only fills
				// outWidth and outHeight.
				BitmapFactory.decodeStream(stream, null, decodeOptions);
				stream.close();
				atlasEntries.add(new AtlasEntry(fileName));
				((AtlasEntry) atlasEntries.get(id)).index = id;
				((AtlasEntry) atlasEntries.get(id)).area = decodeOptions.outWidth
						* decodeOptions.outHeight;
				// File names carry an offset as name+X-Y$rest. "shelf+12-34$z.png" gives offsetX
				// 12 and offsetY 34, and "+0-5$" gives offsetY 5. A name without these markers makes
				// parseInt throw NumberFormatException, which is not caught here.
				int offsetX = Integer.parseInt(
						fileName.substring(fileName.lastIndexOf("+") + 1,
								fileName.lastIndexOf("-")));
				// Only a nonzero offsetX overwrites the entry's field, while offsetY is always
				// assigned.
				if (offsetX != 0) {
					((AtlasEntry) atlasEntries.get(id)).offsetX = offsetX;
				}
				((AtlasEntry) atlasEntries.get(id)).offsetY = Integer
						.parseInt(fileName.substring(
								fileName.lastIndexOf("-") + 1,
								fileName.lastIndexOf("$")));
				id++;
			}
		} catch (IOException ioe) {
			// On an IOException the entries read so far are still sorted and packed below.
			Log.e(LOG_TAG, "IO ERROR during TexCon");
		} catch (NullPointerException npe) {
			Log.e(LOG_TAG, "NULL during TexCon");
		}

		GameUtils.sortSprites(atlasEntries, 1, false);

		// Resets the running count so packAtlas's comparison with atlasEntries.size() starts fresh
		// for this list.
		packedCount = 0;
		addAtlas(atlasSide, isAlpha);
		packAtlas(atlasEntries, 0, countFittingItems(0, atlasEntries),
				atlasSide, border, isAlpha);

		return atlasEntries;
	}

	/**
	 * With matchSuffix set, a name is kept only when the character just before its last dot is
	 * sizeSuffix or "G". With suffix "z", "a+0-0$z.png" and "b+0-0$G.png" are kept and
	 * "c+0-0$y.png" is dropped. A name with no dot gives offset -2, where startsWith returns
	 * false, so it is dropped.
	 */
	private ArrayList listAssetFiles(String assetFolder, boolean matchSuffix) {
		ArrayList files = new ArrayList();
		try {
			AssetManager asm = getAssets();
			String[] filesList = asm.list(assetFolder);
			for (String s : filesList) {
				if (matchSuffix) {
					int suffixStart = s.lastIndexOf(".") - 1;
					if (s.startsWith(this.sizeSuffix, suffixStart)
							|| s.startsWith("G", suffixStart)) {
						files.add(s);
					}
				} else {
					files.add(s);
				}
			}
		} catch (IOException ioe) {
			Log.e(LOG_TAG, "IO ERROR during Files Filtering");
		} catch (NullPointerException npe) {
			Log.e(LOG_TAG, "NULL during Files Filtering");
		}
		return files;
	}

	/**
	 * A coordinate of exactly -1 centers the sprite on that axis. With screenWidth 480 and
	 * region.e() 200, x becomes (480 - 200) / 2 = 140.
	 */
	private org.andengine.c.f.i createSprite(float x, float y, org.andengine.opengl.d.d.b region) {
		if (x == -1.0f) {
			x = (screenWidth - region.e()) / 2.0f;
		}
		if (y == -1.0f) {
			y = (screenHeight - region.f()) / 2.0f;
		}
		return new ServiceSprite(this, x, y, region, b_3.p());
	}

	//para usar con atlases
	private org.andengine.c.f.i createSpriteFromList(ArrayList atlasEntries, String keyName, float x,
			float y) {
		return createSprite(x, y, findRegion(atlasEntries, keyName));
	}

	private b_2 createText(float x, float y, org.andengine.opengl.b.e font, String str) {
		// The text is centered, and the font's texture comes from a 256x256 texture with option f.
		return new b_2(x, y, font, str, new org.andengine.c.g.c(
				m_2.CENTER), p());
	}

	private org.andengine.opengl.b.e createDefaultFont(int style, float size) {
		a_2 fontTexture = new a_2(q(),
				256,
				256, org.andengine.opengl.d.g.f);
		org.andengine.opengl.b.e font = org.andengine.opengl.b.f.a(
				r(), fontTexture,
				Typeface.create(Typeface.DEFAULT, style), size, true,
				Color.WHITE);
		return font;
	}

	/**
	 * Uses a 256x256 texture and draws glyphs in the dark red Color.rgb(128, 0, 0). The caller is
	 * responsible for any loading the font needs afterwards, as the resource callback does.
	 */
	private org.andengine.opengl.b.e createFont(String typeface, int style, float size) {
		a_2 fontTexture = new a_2(q(),
				256,
				256, org.andengine.opengl.d.g.f);
		org.andengine.opengl.b.e font = org.andengine.opengl.b.f.a(
				r(), fontTexture, Typeface.create(typeface, style),
				size, true, Color.rgb(128, 0, 0));
		return font;
	}

	private org.andengine.opengl.d.d.b findRegion(ArrayList atlasEntries, String keyName) {
		return takeItem(atlasEntries, keyName).region;
	}

	/**
	 * The parameters shadow the fields of the same names. When the device exceeds the design size,
	 * one design side is kept and the other is stretched to the device aspect. With design 480x800
	 * (0.6) and a 1080x1920 device (0.5625), the width stays 480 and the height becomes 480 /
	 * 0.5625 ≈ 853.3. With design 800x1280 and aspect 0.75, the height stays 1280 and the width
	 * becomes 960.
	 */
	private void computeScreenSize(float minSide, float maxSide) {
		if (isOversized(minSide, maxSide)) {
			if (deviceAspect > targetAspect) {
				screenWidth = designHeight * deviceAspect;
				screenHeight = designHeight;
			} else if (deviceAspect < targetAspect) {
				screenWidth = designWidth;
				screenHeight = designWidth / deviceAspect;
			} else {
				screenWidth = designWidth;
				screenHeight = designHeight;
			}
		} else {
			screenWidth = designWidth;
			screenHeight = designHeight;
		}
	}

	private void configureScreen(float minSide, float maxSide, float diagonalInches) {
		// Three size classes. At 7.9 inches or more the design is 800x1280 with 2048 atlases. From
		// 6.2 up to 7.9 it is 600x1024, keeping the 1024 atlas. Below 6.2 the 480x800, "X" and 0.6
		// defaults stay.
		if (diagonalInches >= 7.9) {
			designWidth = 800;
			designHeight = 1280;
			sizeSuffix = "z";
			atlasSize = 2048;
			maxAtlasPixels = 4194304; //2048x2048
			uiScale = 1.0f;
			overlayPosition[0] = 655.5f;
			overlayPosition[1] = -319.875f;
		} else {
			if (diagonalInches >= 6.2 && (diagonalInches < 7.9)) {
				designWidth = 600;
				designHeight = 1024;
				sizeSuffix = "y";
				uiScale = 0.75f;
				overlayPosition[0] = 524.469f;
				overlayPosition[1] = -255.469f;
			} else {
				overlayPosition[0] = 410.531f;
				overlayPosition[1] = -200.125f;
			}
		}

		deviceAspect = minSide / maxSide;
		// Both fields are floats, so this is a real ratio: 480 / 800 = 0.6.
		targetAspect = designWidth / designHeight;
		// Must follow the two aspect assignments, because computeScreenSize and computeScale read
		// them.
		computeScreenSize(minSide, maxSide);
		screenScale = computeScale(screenWidth, screenHeight);
	}

	/**
	 * sideWidth and sideHeight are the current viewport size, already swapped by refreshLayout in
	 * landscape. The backdrop is drawn unscaled at the origin in landscape and scaled by
	 * screenScale in portrait.
	 */
	private void applyLayout(float sideWidth, float sideHeight, org.andengine.c.a_2[] photoLayers,
			float[] layerOffset) {
		if (isLandscape) {
			GameUtils.applyStateToEntity(true, overlaySprite);
			backdropSprite.h(1.0f);
			backdropSprite.b(0.0f, 0.0f);
		} else {
			backdropSprite.h(screenScale);
			backdropSprite.b((backdropSprite.f() - designWidth) / 2.0f,
					(backdropSprite.h() - designHeight) / 2.0f);
			GameUtils.applyStateToEntity(false, overlaySprite);
		}

		for (int frame = 0; frame < photoCount; frame++) {
			photoSprites[frame].b(photoLayers[frame]);
			// Each shadow sits right of and below its photo by 8 and 12 units times uiScale; with
			// uiScale 0.6 that is 4.8 and 7.2.
			shadowSprites[frame].b(
					photoSprites[frame].s() + 8.0f * uiScale,
					photoSprites[frame].t() + 12.0f * uiScale);
		}

		photoLayer.b(layerOffset[0], layerOffset[1]);
		// The couch is flush with x 0 and the table with the right edge; both have y set to
		// sideHeight minus their g() value.
		couchSprite.b(0, sideHeight - couchSprite.g());
		tableSprite.b(sideWidth - tableSprite.e(), sideHeight
				- tableSprite.g());
	}

	private void addAtlas(int atlasSide, boolean isAlpha) {
		currentAtlasIndex++;
		// Alpha atlases get texture option f and opaque ones get option b, the same split used for
		// single textures.
		if (isAlpha) {
			atlases.add(new org.andengine.opengl.d.a.a.c(q(), atlasSide,
					atlasSide, org.andengine.opengl.d.g.f));
		} else {
			atlases.add(new org.andengine.opengl.d.a.a.c(q(), atlasSide,
					atlasSide, org.andengine.opengl.d.g.b));
		}
		atlasCount++;
	}

	private void prepareFolder(String folderPath) {
		org.andengine.opengl.d.a.a.b.a(folderPath + "/");
	}

	/**
	 * Places entries [start, end) in the current atlas, then builds and loads it with the given
	 * border. If the build throws org.andengine.opengl.d.a.a.b.a.f, the atlas is cleared and the
	 * same range is retried one entry shorter. After a successful build with entries left, a new
	 * atlas is added and packing recurses from end. With 10 entries where 6 fit by area but the
	 * build fails, the retry packs 5, and the next atlas starts at index 5.
	 */
	private void packAtlas(ArrayList atlasEntries, int start, int end, int atlasSide, int border,
			boolean isAlpha) {
		int count = start;
		while (count < end) {
			try {
				((AtlasEntry) atlasEntries.get(count)).placeInAtlas(
						(org.andengine.opengl.d.a.a.c) atlases.get(currentAtlasIndex), this);
				packedCount++;
				count++;
			} catch (StackOverflowError e3) {
				Log.e("ATLAS", "!!!OUT OF MEMORY during Atlas Builder!!!");
				return;
			}
		}
		try {
			((org.andengine.opengl.d.a.a.c) atlases.get(currentAtlasIndex))
					.a(new org.andengine.opengl.d.a.b.a.a(
							0, 0, border));
			((org.andengine.opengl.d.a.a.c) atlases.get(currentAtlasIndex)).g();
			// packedCount is cumulative, so this asks whether any entry in the whole list remains
			// unpacked.
			if (packedCount < atlasEntries.size()) {
				addAtlas(atlasSide, isAlpha);
				packAtlas(atlasEntries, end, countFittingItems(end, atlasEntries), atlasSide,
						border, isAlpha);
				return;
			}
			// Reached only by the call that packs the last entries; every earlier call has already
			// returned after recursing.
			GameUtils.sortSprites(atlasEntries, 1, true);
		} catch (org.andengine.opengl.d.a.b.a.f e) {
			// the entries did not fit: clear this atlas and retry with one entry fewer
			((org.andengine.opengl.d.a.a.c) atlases.get(currentAtlasIndex)).m();
			// Entries before start live in earlier atlases, so start is exactly the count packed
			// before this atlas.
			packedCount = start;
			packAtlas(atlasEntries, start, end - 1, atlasSide, border, isAlpha);
		} catch (StackOverflowError e3) {
			Log.e("ATLAS", "!!!OUT OF MEMORY during Atlas Builder!!!");
		}
	}

	/**
	 * Offsets are given in units of widthHint. (2, 0.5) with widthHint 120 becomes (240, 60).
	 */
	private void setScaledOffset(org.andengine.c.a_2 layer, float xPx, float yPx,
			float widthHint) {
		layer.b(xPx * widthHint, yPx * widthHint);
	}

	private void fitSprite(org.andengine.c.f.i sprite) {
		float spriteWidth = sprite.f();
		float spriteHeight = sprite.h();
		float sideWidth = screenWidth;
		float sideHeight = screenHeight;
		if (isLandscape) {
			sideWidth = screenHeight;
			sideHeight = screenWidth;
		}
		float winRatio = sideWidth / sideHeight;
		if (spriteWidth < sideWidth || spriteHeight < sideHeight
				|| spriteWidth > sideWidth || spriteHeight > sideHeight) {
			float imgRatio = targetAspect;
			if (imgRatio < winRatio) {
				sprite.h(sideWidth / designWidth);
			} else if (imgRatio > winRatio) {
				sprite.h(sideHeight / designHeight);
			} else {
				sprite.h(sideWidth / designWidth);
			}
		}

		sprite.b((sideWidth - designWidth) / 2.0f,
				(sideHeight - designHeight) / 2.0f);
	}

	/**
	 * Folder and file are joined with "/". If open fails, the stack trace is printed and the size
	 * left over from the previous decode is returned.
	 */
	private int[] readImageSize(String folderName, String fileName) {
		int[] size = new int[2];
		try {
			InputStream stream = getAssets().open(folderName + "/" + fileName);
			BitmapFactory.decodeStream(stream, null, decodeOptions);
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		size[0] = decodeOptions.outWidth;
		size[1] = decodeOptions.outHeight;
		return size;
	}

	private ArrayList listFolderFiles(String folder) {
		return listAssetFiles(folder, false);
	}

	private org.andengine.opengl.d.d.c findStaticRegion(ArrayList atlasEntries, String keyName) {
		return takeItem(atlasEntries, keyName).tiledRegion;
	}

	/**
	 * True when the device's short side exceeds the design width or its long side exceeds the
	 * design height. For example, 720x1280 against 480x800 returns true.
	 */
	private boolean isOversized(float minSide, float maxSide) {
		return minSide / designWidth > 1.0f || maxSide / designHeight > 1.0f;
	}

	/**
	 * Returns 1 only when the size equals the design size exactly. Otherwise a window narrower
	 * than targetAspect scales by height, and a wider one by width. For 480x853.3 with design
	 * 480x800, 0.5625 < 0.6 gives 853.3 / 800 ≈ 1.067.
	 */
	private float computeScale(float sideWidth, float sideHeight) {
		float winRatio = sideWidth / sideHeight;
		if (designWidth < sideWidth || designHeight < sideHeight
				|| designWidth > sideWidth || designHeight > sideHeight) {
			if (targetAspect < winRatio) {
				return sideWidth / designWidth;
			} else if (targetAspect > winRatio) {
				return sideHeight / designHeight;
			} else {
				return sideWidth / designWidth;
			}
		}
		return 1.0f;
	}

	/**
	 * Removes the first entry whose fileName equals itemName and records it in usedItems; returns
	 * null if nothing matches. Removal shifts later list positions, but each AtlasEntry keeps its
	 * stored index.
	 */
	private AtlasEntry takeItem(ArrayList atlasEntries, String itemName) {
		AtlasEntry taken = null;
		for (int i = 0; i < atlasEntries.size(); i++) {
			if (itemName.equals(((AtlasEntry) atlasEntries.get(i)).fileName)) {
				taken = (AtlasEntry) atlasEntries.remove(i);
				usedItems.add(taken);
				break;
			}
		}
		return taken;
	}

	/**
	 * Reloads into the existing texture at (0, 0) and discards the returned region, so the sprites
	 * keep their current region and texture objects. The variant must be a valid index into
	 * SceneData.backgroundFiles, or get throws IndexOutOfBoundsException.
	 */
	private void reloadBackground(int variant) {
		prepareFolder(backgroundPath);
		backgroundTexture.m();
		backgroundTexture.h();
		System.gc();
		org.andengine.opengl.d.a.a.b.a(backgroundTexture, this,
				(String) SceneData.backgroundFiles.get(variant), 0, 0);
		backgroundTexture.g();
	}

	private void reloadTable(int variant) {
		prepareFolder(tablePath);
		tableTexture.m();
		tableTexture.h();
		System.gc();
		org.andengine.opengl.d.a.a.b.a(tableTexture, this,
				(String) SceneData.tableFiles.get(variant), 0, 0);
		tableTexture.g();
	}

	/**
	 * The file name comes from SceneData.photoFiles, which is listed from slot 0's folder, but it
	 * is loaded from this slot's folder. Every photo folder is therefore expected to hold files
	 * with the same names.
	 */
	private void reloadPhoto(int slot, int variant) {
		prepareFolder(photoPaths[slot]);
		photoTextures[slot].m();
		photoTextures[slot].h();
		System.gc();
		org.andengine.opengl.d.a.a.b.a(photoTextures[slot], this,
				(String) SceneData.photoFiles.get(variant), 0, 0);
		photoTextures[slot].g();
	}

	private void reloadCouch(int variant) {
		prepareFolder(couchPath);
		couchTexture.m();
		couchTexture.h();
		System.gc();
		org.andengine.opengl.d.a.a.b.a(couchTexture, this,
				(String) SceneData.couchFiles.get(variant), 0, 0);
		couchTexture.g();
	}

	private void reloadStairs(int variant) {
		prepareFolder(stairsPath);
		stairsTexture.m();
		stairsTexture.h();
		System.gc();
		org.andengine.opengl.d.a.a.b.a(stairsTexture, this,
				(String) SceneData.stairsFiles.get(variant), 0, 0);
		stairsTexture.g();
	}

	/**
	 * On the first run every variant index is drawn at random and saved; otherwise the saved
	 * indices are used. The textures and sprites for all scene items are then built. This needs
	 * sizeSuffix, designWidth and designHeight from a() and bounds-only decodeOptions from the
	 * resource callback.
	 */
	final void loadResources() {
		if (randomizeOnStart) {
			backgroundIndex = random.nextInt(backgroundVariants);
			Preferences.getInstance().setInt("KEY_BG", backgroundIndex);
			tableIndex = random.nextInt(tableVariants);
			Preferences.getInstance().setInt("KEY_TABLE", tableIndex);
			couchIndex = random.nextInt(couchVariants);
			Preferences.getInstance().setInt("KEY_COUCH", couchIndex);
			stairsIndex = random.nextInt(stairsVariants);
			Preferences.getInstance().setInt("KEY_STAIRS", stairsIndex);
			for (int slot = 0; slot < photoCount; slot++) {
				photoIndices[slot] = random.nextInt(photoVariants);
				Preferences.getInstance().setInt(
						"KEY_PHOTO_" + slot, photoIndices[slot]);
			}
		} else {
			backgroundIndex = Preferences.getInstance().getInt("KEY_BG");
			tableIndex = Preferences.getInstance().getInt("KEY_TABLE");
			couchIndex = Preferences.getInstance().getInt("KEY_COUCH");
			stairsIndex = Preferences.getInstance().getInt("KEY_STAIRS");
			for (int slot = 0; slot < photoCount; slot++) {
				photoIndices[slot] = Preferences.getInstance().getInt(
						"KEY_PHOTO_" + slot);
			}
		}

		System.gc();
		// For example, with suffix "z" this becomes "gfx/Bz".
		backgroundPath = "gfx/B" + this.sizeSuffix;
		SceneData.backgroundFiles = listFolderFiles(backgroundPath);
		prepareFolder(backgroundPath);
		// The background texture has the design size, so each background file must fit within
		// designWidth x designHeight.
		backgroundTexture = new a_2(q(),
				(int) designWidth, (int) designHeight, org.andengine.opengl.d.g.b);
		backgroundRegion = org.andengine.opengl.d.a.a.b.a(backgroundTexture, this,
				(String) SceneData.backgroundFiles.get(backgroundIndex), 0, 0);
		backgroundTexture.g();
		backdropSprite = createSprite(0.0f, 0.0f, backgroundRegion);
		// overlaySprite shares the backdrop's region, so both always show the same background
		// variant.
		overlaySprite = createSprite(0.0f, 0.0f, backgroundRegion);

		System.gc();
		// Shadows are packed into alpha atlases of atlasSize with a 1-pixel border. They must be
		// loaded before the loop below takes one shadow per slot by name.
		shadowItems = loadTextures("SH" + this.sizeSuffix, atlasSize, 1, true);

		for (int slot = 0; slot < photoCount; slot++) {
			photoPaths[slot] = "gfx/P" + SceneData.LABELS[slot] + this.sizeSuffix;
			shadowSprites[slot] = createSpriteFromList(shadowItems,
					"zsShadowPho" + SceneData.LABELS[slot], 0.0f, 0.0f);
		}

		// Only slot 0's folder is listed; the indices of all slots refer to this single list.
		SceneData.photoFiles = listFolderFiles(photoPaths[0]);

		for (int frame = 0; frame < photoCount; frame++) {
			String fileName = (String) SceneData.photoFiles.get(photoIndices[frame]);
			int[] imageSize = readImageSize(photoPaths[frame], fileName);
			prepareFolder(photoPaths[frame]);
			// Each photo texture is sized to the variant chosen now, and later reloads write into
			// this same texture.
			photoTextures[frame] = new a_2(q(),
					imageSize[0], imageSize[1], org.andengine.opengl.d.g.f);
			photoRegions[frame] = org.andengine.opengl.d.a.a.b.a(photoTextures[frame],
					this, fileName, 0, 0);
			photoTextures[frame].g();
			photoSprites[frame] = createSprite(0.0f, 0.0f,
					photoRegions[frame]);
		}

		couchPath = "gfx/C" + sizeSuffix;
		SceneData.couchFiles = listFolderFiles(couchPath);
		String couchFile = (String) SceneData.couchFiles.get(couchIndex);
		int[] couchSize = readImageSize(couchPath, couchFile);
		prepareFolder(couchPath);
		couchTexture = new a_2(q(), couchSize[0],
				couchSize[1], org.andengine.opengl.d.g.f);
		couchRegion = org.andengine.opengl.d.a.a.b.a(couchTexture, this, couchFile, 0, 0);
		couchTexture.g();
		couchSprite = createSprite(0.0f, 0.0f, couchRegion);

		stairsPath = "gfx/S" + sizeSuffix;
		SceneData.stairsFiles = listFolderFiles(stairsPath);
		String stairsFile = (String) SceneData.stairsFiles.get(stairsIndex);
		int[] stairsSize = readImageSize(stairsPath, stairsFile);
		prepareFolder(stairsPath);
		stairsTexture = new a_2(q(), stairsSize[0],
				stairsSize[1], org.andengine.opengl.d.g.f);
		stairsRegion = org.andengine.opengl.d.a.a.b.a(stairsTexture, this, stairsFile, 0, 0);
		stairsTexture.g();
		stairsSprite = createSprite(0.0f, 0.0f, stairsRegion);

		tablePath = "gfx/T" + sizeSuffix;
		SceneData.tableFiles = listFolderFiles(tablePath);
		String tableFile = (String) SceneData.tableFiles.get(tableIndex);
		int[] tableSize = readImageSize(tablePath, tableFile);
		prepareFolder(tablePath);
		tableTexture = new a_2(q(), tableSize[0],
				tableSize[1], org.andengine.opengl.d.g.f);
		tableRegion = org.andengine.opengl.d.a.a.b.a(tableTexture, this, tableFile, 0, 0);
		tableTexture.g();
		tableSprite = createSprite(0.0f, 0.0f, tableRegion);
	}

	/**
	 * Attaches items in this order: overlay, backdrop, stairs, photo layer, per-slot layers,
	 * couch, table. In AndEngine, children attached later draw over earlier ones, so the couch and
	 * table appear above the photos. It must run after loadResources and sets layoutBuilt when
	 * done.
	 */
	final void buildScene() {
		SceneData.clearAll();

		this.scene.c(overlaySprite);
		overlaySprite.b(overlayPosition[0], overlayPosition[1]);
		this.scene.c(backdropSprite);
		this.scene.c(stairsSprite);

		photoLayer = new org.andengine.c.a_2();
		this.scene.c(photoLayer);

		// The first photo's width is the unit for all slot offsets, so the positions are measured
		// in photo widths. The point (1.5, 0.25) with a 200 px photo lands at (300, 50).
		float widthHint = this.photoSprites[0].e();
		photoWidth = widthHint;
		
		for (int frame = 0; frame < photoCount; frame++) {
			// Each shadow is attached before its photo so that it draws beneath the photo.
			photoLayer.c(shadowSprites[frame]);
			photoLayer.c(photoSprites[frame]);
			portraitLayers[frame] = new org.andengine.c.a_2();
			landscapeLayers[frame] = new org.andengine.c.a_2();
			this.scene.c(portraitLayers[frame]);
			this.scene.c(landscapeLayers[frame]);
			setScaledOffset(portraitLayers[frame],
					SceneData.PORTRAIT_PHOTO_POSITIONS[frame][0],
					SceneData.PORTRAIT_PHOTO_POSITIONS[frame][1], widthHint);
			setScaledOffset(landscapeLayers[frame],
					SceneData.LANDSCAPE_PHOTO_POSITIONS[frame][0],
					SceneData.LANDSCAPE_PHOTO_POSITIONS[frame][1], widthHint);
		}

		float lastPhotoX = portraitLayers[7].s();
		float lastPhotoRight = lastPhotoX + photoSprites[7].e();
		// Centers the span from x 0 to the right edge of slot 7. With screenWidth 480, slot 7 at x
		// 300 and a 100-unit photo, the offset is (480 - 400) / 2 = 40.
		portraitOffset[0] = (screenWidth - lastPhotoRight) / 2.0f;
		portraitOffset[1] = 0.187f * stairsSprite.g();
		landscapeOffset[0] = 0.459f * stairsSprite.e();
		// In landscape screenWidth is the viewport height, so this centers vertically the span
		// ending at slot 5's bottom edge.
		landscapeOffset[1] = (screenWidth
				- (landscapeLayers[5].t() + photoSprites[5].g())) / 2.0f;
		
		this.scene.c(couchSprite);
		this.scene.c(tableSprite);

		// Positions everything for the current orientation before layoutBuilt makes surface
		// changes use this layout.
		refreshLayout();
		layoutBuilt = true;
		usedItems.clear();
		System.gc();
	}

	private void refreshLayout() {
		// Landscape swaps the two sizes because the camera is then screenHeight wide and
		// screenWidth tall.
		if (isLandscape) {
			applyLayout(screenHeight, screenWidth, landscapeLayers,
					landscapeOffset);
		} else {
			applyLayout(screenWidth, screenHeight, portraitLayers,
					portraitOffset);
		}
	}

	@Override
	public org.andengine.b.a_2 a(
			org.andengine.b.c.b options) {
		return new org.andengine.b.f(
				options, UPDATES_PER_SECOND);
	}

	/**
	 * Sets up Preferences, then either restores the saved screen settings or measures them on the
	 * first run and saves them. The camera and orientation option then follow the current
	 * rotation.
	 */
	@Override
	public org.andengine.b.c.b a() {
		org.andengine.b.c.b engineOpts;
		Preferences.getInstance().init(this);
		randomizeOnStart = Preferences.getInstance().isFirstTime();
		if (!randomizeOnStart) {
			screenWidth = Preferences.getInstance().getViewMinor();
			screenHeight = Preferences.getInstance().getViewMajor();
			designWidth = Preferences.getInstance().getDefaultViewMinor();
			designHeight = Preferences.getInstance().getDefaultViewMajor();
			// Restored from the saved view size, not from the measured sides used on the first
			// run.
			deviceAspect = screenWidth / screenHeight;
			atlasSize = Preferences.getInstance().getAtlasSize();
			maxAtlasPixels = Preferences.getInstance().getMaxArea();
			sizeSuffix = Preferences.getInstance().getReSol();
			uiScale = Preferences.getInstance().getPercentRatio();
			overlayPosition[0] = Preferences.getInstance().getCoBg2X();
			overlayPosition[1] = Preferences.getInstance().getCoBg2Y();
			screenScale = Preferences.getInstance().getScaleBgMinor();
			naturallyPortrait = Preferences.getInstance().isDevIsPortrait();
		} else {
			try {
				WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
				int rotation = wm.getDefaultDisplay().getRotation();
				DisplayMetrics dm = new DisplayMetrics();
				wm.getDefaultDisplay().getMetrics(dm);
				int oriPOS = rotationToOrientation(rotation);
				if (oriPOS == Configuration.ORIENTATION_LANDSCAPE) {
					naturallyPortrait = false;
				} else {
					naturallyPortrait = true;
				}
				Preferences.getInstance().setDevIsPortrait(naturallyPortrait);
				// minSide and maxSide are the short and long pixel sides, whatever the current
				// rotation.
				if (dm.widthPixels > dm.heightPixels) {
					minSide = dm.heightPixels;
					maxSide = dm.widthPixels;
				} else {
					minSide = dm.widthPixels;
					maxSide = dm.heightPixels;
				}
				// Pairs each density with the device's natural axes, so minSide is divided by the
				// short-axis density. For 1080x1920 at 480 dpi, 2.25 and 4.0 inches give a
				// diagonal of about 4.59, the smallest class.
				if (!naturallyPortrait) {
					dpiY = dm.xdpi;
					dpiX = dm.ydpi;
				} else {
					dpiX = dm.xdpi;
					dpiY = dm.ydpi;
				}
				widthInches = minSide / dpiX;
				heightInches = maxSide / dpiY;
				diagonalInches = (float) Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
			} catch (Exception e) {
				Log.e(LOG_TAG, "ERROR in DisplayMetrics");
			}

			try {
				configureScreen(minSide, maxSide, diagonalInches);
			} catch (Exception e) {
				Log.e(LOG_TAG, "ERROR in matchVIEW");
				screenWidth = 480;
				screenHeight = 800;
			}

			Preferences.getInstance().setViewSize(screenWidth, screenHeight);
			Preferences.getInstance().setDefaultViewSize(designWidth, designHeight);
			Preferences.getInstance().setAtlasSize(atlasSize);
			Preferences.getInstance().setMaxArea(maxAtlasPixels);
			Preferences.getInstance().setReSol(sizeSuffix);
			Preferences.getInstance().setPercentRatio(uiScale);
			Preferences.getInstance().setCoBg2Position(overlayPosition[0], overlayPosition[1]);
			Preferences.getInstance().setScaleBgMinor(screenScale);
			// Clearing the flag makes later runs take the restore branch above.
			Preferences.getInstance().setFirstTime(false);
		}
		isLandscape = isDeviceLandscape();
		if (isLandscape) {
			// Landscape cameras swap the portrait design size.
			camera = new org.andengine.b.a.b(0, 0, screenHeight, screenWidth);
			engineOpts = new org.andengine.b.c.b(true,
					org.andengine.b.c.e.LANDSCAPE_SENSOR,
					new org.andengine.b.c.a.b(), camera);
		} else {
			camera = new org.andengine.b.a.b(0, 0, screenWidth, screenHeight);
			engineOpts = new org.andengine.b.c.b(true,
					org.andengine.b.c.e.PORTRAIT_SENSOR,
					new org.andengine.b.c.a.b(), camera);
		}
		return engineOpts;
	}

	@Override
	public void a(org.andengine.c.d.f pScene,
			org.andengine.e.d pOnPopulateSceneCallback) {
		// Registers an org.andengine.b.b.d.b built with 0.1f and a ServiceTimerListener on b_3,
		// then reports that scene population is done.
		b_3.a(new org.andengine.b.b.d.b(
				0.1f, new ServiceTimerListener(this)));
		pOnPopulateSceneCallback.a();
	}

	@Override
	public void a(org.andengine.e.b_2 pOnCreateResourcesCallback) {
		// Must come first: readImageSize below and all later size probes rely on bounds-only
		// decoding.
		this.decodeOptions.inJustDecodeBounds = true;
		this.loadingFont = createFont("sans-serif", Typeface.BOLD, 47.0f * uiScale);
		this.loadingFont.i();
		this.loadingText = createText(0.0f, 0.0f, this.loadingFont,
				"LOADING... Please Wait...");

        // The same title file names are expected in every size folder; only the folder suffix
        // changes.
        int[] titleSize = readImageSize("gfx/ST" + this.sizeSuffix,
				"zsSpTitle+0-0$z.png");
        prepareFolder("gfx/ST" + this.sizeSuffix);
        this.titleTexture = new a_2(q(), titleSize[0],
				titleSize[1], org.andengine.opengl.d.g.f);
		this.titleRegion = org.andengine.opengl.d.a.a.b.a(this.titleTexture, this,
				"zsSpTitle+0-0$z.png", 0, 0);
		this.titleTexture.g();
		this.titleSprite = createSprite(0.0f, 0.0f, this.titleRegion);

		prepareFolder("gfx/STB" + this.sizeSuffix);
        // Sized to the design size, like the room background texture.
        this.titleBackgroundTexture = new a_2(q(),
                (int) this.designWidth, (int) this.designHeight, org.andengine.opengl.d.g.b);
        this.titleBackgroundRegion = org.andengine.opengl.d.a.a.b.a(this.titleBackgroundTexture, this,
				"zsSpTitleBG+0-0$z.jpg", 0, 0);
		this.titleBackgroundTexture.g();
		this.titleBackgroundSprite = createSprite(0.0f, 0.0f, this.titleBackgroundRegion);
		// splashBackground shares the title background's region, so both show the same image.
		this.splashBackground = createSprite(0.0f, 0.0f, this.titleBackgroundRegion);
		pOnCreateResourcesCallback.a();
	}

	@Override
	public void a(org.andengine.e.c pOnCreateSceneCallback) {
		this.scene = new org.andengine.c.d.f();

		this.scene.c(this.splashBackground);
		this.splashBackground.a(this.screenHeight / 2.0f);

		this.scene.c(this.titleBackgroundSprite);
		this.scene.c(this.titleSprite);
		// The loading text is a child of the title, centered horizontally and placed just below it
		// at 1.05 times the title's g(). With title e() 300 and text e() 200, x is 50.
		this.titleSprite.c(this.loadingText);
		this.loadingText.b(
				(this.titleSprite.e() - this.loadingText.e()) / 2.0f,
				this.titleSprite.g() * 1.05f);

		pOnCreateSceneCallback.a(this.scene);
	}

	@Override
	public void a(org.andengine.opengl.util.e gl, int width,
			int height) {
		super.a(gl, width, height);
		// Orientation here follows the surface size, not the rotation read in a().
		if (width > height) {
			this.camera.b(0f, 0f, this.screenHeight, this.screenWidth);
			this.isLandscape = true;
		} else {
			this.camera.b(0f, 0f, this.screenWidth, this.screenHeight);
			this.isLandscape = false;
		}

		// Until buildScene finishes, only the splash sprites exist, so they are laid out instead.
		// The null checks cover calls made before the resource callback.
		if (this.layoutBuilt) {
			refreshLayout();
		} else if (this.titleSprite != null && this.titleBackgroundSprite != null
				&& this.splashBackground != null) {
			if (isLandscape) {
				GameUtils.applyStateToEntity(true, this.splashBackground);
				this.titleBackgroundSprite.h(1.0f);
				// Aligns the title background by its right edge to the splash sprite's s() value.
				this.titleBackgroundSprite.b(this.splashBackground.s() - this.designWidth,
						0.0f);
				this.titleSprite.b((this.screenHeight - this.titleSprite.e()) / 2.0f,
						(this.screenWidth - this.titleSprite.g()) / 3.0f);
			} else {
				GameUtils.applyStateToEntity(false, this.splashBackground);
				this.titleBackgroundSprite.h(this.screenScale);
				this.titleBackgroundSprite.b(
						(this.screenWidth - this.titleBackgroundSprite.e()) / 2.0f,
						(this.screenHeight - this.titleBackgroundSprite.g()) / 2.0f);
				// The title sits one third down the free vertical space. With screenHeight 800 and
				// title g() 200, y is 200.
				this.titleSprite.b((this.screenWidth - this.titleSprite.e()) / 2.0f,
						(this.screenHeight - this.titleSprite.g()) / 3.0f);
			}
		}
	}

	@Override
	protected void b() {
		// b(), c() and d() all call through only once b_3 exists.
		if (b_3 != null) {
			super.b();
		}
	}

	@Override
	protected synchronized void c() {
		if (b_3 != null) {
			super.c();
			// Reloads changed variants only after buildScene, because the reload methods need
			// textures that loadResources created.
			if (this.layoutBuilt) {
				refreshFromPrefs();
			}
		}
	}

	@Override
	public void d() {
		if (b_3 != null) {
			super.d();
		}
	}

	/**
	 * Assigned in the resource callback; a null value makes the surface-change handler skip the
	 * splash layout.
	 */
	org.andengine.c.f.i splashBackground;

}
